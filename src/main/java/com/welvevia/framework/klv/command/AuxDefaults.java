/*
 * KLV command key 108, laid out in seq order: two 32-bit unsigned integers, number and position,
 * followed by four boolean flags, each encoded as an 8-bit unsigned value.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(108)
public class AuxDefaults extends KlvCommand {

  @Unsigned(seq = 1, bits = 32)
  public int number;

  @Unsigned(seq = 2, bits = 32)
  public int position;

  @Unsigned(seq = 3, bits = 8)
  public boolean fader;

  @Unsigned(seq = 4, bits = 8)
  public boolean cut;

  @Unsigned(seq = 5, bits = 8)
  public boolean birdBeater;

  @Unsigned(seq = 6, bits = 8)
  public boolean open;

}
