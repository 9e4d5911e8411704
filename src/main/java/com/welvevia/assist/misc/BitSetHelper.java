/*
 * Packs a BitSet into an int by setting bit pos of the result for each set bit pos, so bits {0, 2}
 * give 5.
 */
package com.welvevia.assist.misc;

import java.util.BitSet;

public class BitSetHelper {

    public static int convertBitSet(BitSet bits) {
        int value = 0;
        for (int pos = 0; pos < bits.size(); pos++) {
            if (bits.get(pos)) {
                int bitValue = 1 << pos;
                value = bitValue | value;
            }
        }
        return value;
    }
}
