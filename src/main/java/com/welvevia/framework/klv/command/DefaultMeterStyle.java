/*
 * KLV command key 322 holding a single defaultMeterStyle value as an 8-bit unsigned integer, so 0
 * to 255.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(322)
public class DefaultMeterStyle extends KlvCommand {

  @Unsigned(seq = 1, bits = 8)
  public int defaultMeterStyle;

}
