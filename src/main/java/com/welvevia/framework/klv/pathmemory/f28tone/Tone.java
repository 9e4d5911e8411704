/*
 * Declares an 8-bit flag record marked @Key(1) under TonePathMemory: a 4-bit field followed by
 * four 1-bit flags, all in one bitBuffer.
 */
package com.welvevia.framework.klv.pathmemory.f28tone;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(1)
public class Tone extends TonePathMemory {

    /**
     * The widths 4 + 1 + 1 + 1 + 1 add up to 8, the bitBuffer size.
     */
    @Unsigned(seq = 1, bitBuffer = 8, bits = 4)
    int unused;

    @Unsigned(seq = 2, bitBuffer = 8, bits = 1)
    boolean omni;

    @Unsigned(seq = 3, bitBuffer = 8, bits = 1)
    boolean remote;

    @Unsigned(seq = 4, bitBuffer = 8, bits = 1)
    boolean master;

    @Unsigned(seq = 5, bitBuffer = 8, bits = 1)
    boolean on;

}
