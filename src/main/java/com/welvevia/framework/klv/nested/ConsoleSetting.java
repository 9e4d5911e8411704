/*
 * Nested pairing of a 16-bit Setting code with an AdvString date; the comments on Setting give
 * each constant's ordinal.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Unsigned;

public class ConsoleSetting {
  @Unsigned( seq = 1, bits = 16 ) public Setting setting;
  @AdvString( seq = 2 ) public String date;

  public enum Setting {
    NONE, // 0
    PORT_ALIAS, // 1
    SHOW_MEMORIES; // 2
  }
}
