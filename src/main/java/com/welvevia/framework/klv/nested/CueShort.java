/*
 * Nested short cue record with two AdvString fields, a uuid and a description.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;

public class CueShort {
  @AdvString( seq = 1 ) public String uuid;
  @AdvString( seq = 2 ) public String description;
}
