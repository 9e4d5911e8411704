/*
 * KLV command key 327 giving a nested PathId, an 8-bit index and a 32-bit unsigned formatId, held
 * in a long so that values above Integer.MAX_VALUE stay positive.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(327)
public class DirectOutputFormat extends KlvCommand {

  @Nested(seq = 1)
  public PathId path;

  @Unsigned(seq = 2, bits = 8)
  public int index;

  @Unsigned(seq = 3, bits = 32)
  public long formatId;


}
