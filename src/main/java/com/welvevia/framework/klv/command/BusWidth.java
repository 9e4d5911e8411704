/*
 * KLV command key 106 that identifies a bus by a 32-bit PathId.PathType and a 16-bit number, and
 * sets its Fader.Format, also encoded in 32 bits.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(106)
public class BusWidth extends KlvCommand {

  @Unsigned(seq = 1, bits = 32)
  public PathId.PathType type;

  @Unsigned(seq = 2, bits = 16)
  public int number;

  @Unsigned(seq = 3, bits = 32)
  public Fader.Format format;

}
