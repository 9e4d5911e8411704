/*
 * Holds a single 16-bit unsigned dynamics control value.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class DynamicsControlData {
  @Unsigned(seq=1, bits=16) public int dynControls;
}
