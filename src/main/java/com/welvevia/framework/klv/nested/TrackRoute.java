package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class TrackRoute
{
    /**
     * The ordinal is the send combination as a 4-bit mask (A 1, B 2, C 4, D 8), so all 16 values
     * fit and the order must not change.
     */
    public enum Send
    {
        X,
        A,
        B,
        AB,
        C,
        AC,
        BC,
        ABC,
        D,
        AD,
        BD,
        ABD,
        CD,
        ACD,
        BCD,
        ABCD;
    }

    /**
     * master and on share one 8-bit buffer, 4 bits each, giving one byte per route.
     */
    @Unsigned(seq = 1, bitBuffer = 8, bits = 4)
    Send master;

    @Unsigned(seq = 2, bitBuffer = 8, bits = 4)
    Send on;

}
