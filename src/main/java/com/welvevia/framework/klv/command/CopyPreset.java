/*
 * KLV command key 4017, marked @Wrap, carrying a single unsigned loadProperties field annotated
 * with 64 bits.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Wrap
@Key(4017)
public class CopyPreset extends KlvCommand {

  @Unsigned(seq = 1, bits = 64)
  public int loadProperties;


}
