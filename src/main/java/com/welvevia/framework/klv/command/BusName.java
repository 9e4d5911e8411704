/*
 * KLV command key 109 that pairs a bus, given by a PathId.PathType in 32 bits and a 16-bit number,
 * with a name encoded as an AdvString.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(109)
public class BusName extends KlvCommand {

  @Unsigned(seq = 1, bits = 32)
  public PathId.PathType type;

  @Unsigned(seq = 2, bits = 16)
  public int number;

  @AdvString(seq = 3)
  public String name;

}
