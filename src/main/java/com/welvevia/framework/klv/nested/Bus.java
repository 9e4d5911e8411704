/*
 * Nested bus description that reuses PathId.PathType at 8 bits and Fader.Format at 32 bits, plus
 * an 8-bit index and a name.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Unsigned;

public class Bus {
  @Unsigned( seq = 1, bits = 8) public PathId.PathType pathType;
  @Unsigned( seq = 2, bits = 32) public Fader.Format format;
  @Unsigned( seq = 3, bits = 8) public int index;
  @AdvString( seq = 4) public String name;
}
