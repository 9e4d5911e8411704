/*
 * Sixteen one-bit boolean flags, seq 1 to 16, each naming bitBuffer = 16, so together they fill
 * exactly one 16-bit word. The class has no @Key of its own, and Pan embeds it through @Nested.
 */
package com.welvevia.framework.klv.pathmemory.f10pan;

import com.welvevia.framework.net.annotation.Unsigned;

public class PanControls {

    /**
     * Seq 1 is a placeholder bit; without it the flags would total 15 bits and no longer fill the
     * 16-bit buffer.
     */
    @Unsigned(seq = 1, bits=1 , bitBuffer = 16)
    boolean unused;

    @Unsigned(seq = 2, bits=1, bitBuffer = 16)
    boolean panBypass;

    @Unsigned(seq = 3, bits=1, bitBuffer = 16)
    boolean controlsActive;

    @Unsigned(seq = 4, bits=1, bitBuffer = 16)
    boolean mono;

    @Unsigned(seq = 5, bits=1, bitBuffer = 16)
    boolean rotateIn;

    @Unsigned(seq = 6, bits=1, bitBuffer = 16)
    boolean nonLfeLevelIn;

    @Unsigned(seq = 7, bits=1, bitBuffer = 16)
    boolean lfeLevelIn;

    @Unsigned(seq = 8, bits=1, bitBuffer = 16)
    boolean rearLevelIn;

    @Unsigned(seq = 9, bits=1, bitBuffer = 16)
    boolean rearDivIn;

    @Unsigned(seq = 10, bits=1, bitBuffer = 16)
    boolean rearPanLcr;

    @Unsigned(seq = 11, bits=1, bitBuffer = 16)
    boolean rearPanIn;

    @Unsigned(seq = 12, bits=1, bitBuffer = 16)
    boolean frontBackPanIn;

    @Unsigned(seq = 13, bits=1, bitBuffer = 16)
    boolean frontDivIn;

    @Unsigned(seq = 14, bits=1, bitBuffer = 16)
    boolean centreOnly;

    @Unsigned(seq = 15, bits=1, bitBuffer = 16)
    boolean frontPanLcr;

    /**
     * This is the sixteenth bit, so one more one-bit flag would go past the 16-bit buffer.
     */
    @Unsigned(seq = 16, bits=1, bitBuffer = 16)
    boolean frontPanIn;
}
