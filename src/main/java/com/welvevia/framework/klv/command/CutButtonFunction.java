/*
 * KLV command key 324 holding one boolean, isCut, encoded as an 8-bit unsigned value.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(324)
public class CutButtonFunction extends KlvCommand {

  @Unsigned(seq = 1, bits = 8)
  public boolean isCut;

}
