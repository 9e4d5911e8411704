/*
 * Command 257 carrying one flag, isTouchOverride, written as an unsigned 8-bit value.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(257)
public class TouchOverridesCscp extends KlvCommand {
  @Unsigned(seq = 1, bits = 8)
  public boolean isTouchOverride;
}
