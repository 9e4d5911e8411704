/*
 * Four one-bit flags after four padding bits, which together fill exactly one 8-bit buffer
 * (4+1+1+1+1 = 8).
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class AuxOptionsData {
  @Unsigned( seq = 1, bitBuffer = 8, bits = 4 ) int unused;  // alignment to byte boundary
  @Unsigned( seq = 2, bitBuffer = 8, bits = 1 ) boolean open;
  @Unsigned( seq = 3, bitBuffer = 8, bits = 1 ) boolean birdBeater;
  @Unsigned( seq = 4, bitBuffer = 8, bits = 1 ) boolean cut;
  @Unsigned( seq = 5, bitBuffer = 8, bits = 1 ) boolean fader;
}
