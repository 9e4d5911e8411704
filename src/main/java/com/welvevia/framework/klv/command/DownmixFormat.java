/*
 * KLV command key 195 identifying a bus by a 32-bit PathId.PathType and a 16-bit number, and
 * setting its Downmix choice of LORO, LTRT or NONE, encoded in 16 bits.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(195)
public class DownmixFormat extends KlvCommand {

  public enum Downmix{
    LORO,
    LTRT,
    NONE
  }

  @Unsigned(seq = 1, bits = 32)
  public PathId.PathType type;

  @Unsigned(seq = 2, bits = 16)
  public int number;

  @Unsigned(seq = 3, bits = 16)
  public Downmix downmix;

}
