/*
 * One track's routing: two Send values, master and on, each 4 bits wide and together filling one
 * 8-bit buffer.
 */
package com.welvevia.framework.klv.pathmemory.f04tracksend;

import com.welvevia.framework.net.annotation.Unsigned;

public class TrackRoute {
    /**
     * Sixteen constants, exactly as many values as a 4-bit field can hold (0 to 15).
     */
    public enum Send {
        X,
        A,
        B,
        C,
        D,
        AB,
        AC,
        BC,
        ABC,
        AD,
        BD,
        ABD,
        CD,
        ACD,
        BCD,
        ABCD
    }

    @Unsigned(bits = 4, seq = 1, bitBuffer = 8)
    Send master;
    @Unsigned(bits = 4, seq = 2, bitBuffer = 8)
    Send on;
}
