/*
 * Describes a monitor's state as annotated fields, with each seq giving the field's place in the
 * layout. Runs of 1-bit flags share a bitBuffer whose widths add up exactly: seq 2–10 give 8 + 8×1
 * = 16, seq 12–18 give 2 + 6×1 = 8, and seq 19–23 give 12 + 4×1 = 16. The record ends with four
 * MonSel entries.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvBitSet;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class MonitorCommon {
    /**
     * Mode is declared with an 8-bit width, like most enum fields in these classes.
     */
    public enum Mode {
        MONO, STEREO, STEREO_3, FULL
    }

    @Unsigned(seq = 1, bits = 8)
    public Mode altListenMode;

    /**
     * Package-private padding; the 8 bits here plus eight 1-bit flags fill the 16-bit bitBuffer.
     */
    @Unsigned(seq = 2, bitBuffer = 16, bits = 8)
    int unused1;

    @Unsigned(seq = 3, bitBuffer = 16, bits = 1)
    public boolean isPhantomOverride;

    @Unsigned(seq = 4, bitBuffer = 16, bits = 1)
    public boolean isLfeOffOverride;

    @Unsigned(seq = 5, bitBuffer = 16, bits = 1)
    public boolean isPhantomC;

    @Unsigned(seq = 6, bitBuffer = 16, bits = 1)
    public boolean isLfeOff;

    @Unsigned(seq = 7, bitBuffer = 16, bits = 1)
    public boolean isRToBoth;

    @Unsigned(seq = 8, bitBuffer = 16, bits = 1)
    public boolean isLToBoth;

    @Unsigned(seq = 9, bitBuffer = 16, bits = 1)
    public boolean isBothToL;

    @Unsigned(seq = 10, bitBuffer = 16, bits = 1)
    public boolean isInvertR;

    @Unsigned(seq = 11, bits = 8)
    public int apflBus;

    /**
     * The 2 bits here plus six 1-bit flags fill the 8-bit bitBuffer.
     */
    @Unsigned(seq = 12, bitBuffer = 8, bits = 2)
    int unused2;

    @Unsigned(seq = 13, bitBuffer = 8, bits = 1)
    public boolean isSide;

    @Unsigned(seq = 14, bitBuffer = 8, bits = 1)
    public boolean isPfl;

    @Unsigned(seq = 15, bitBuffer = 8, bits = 1)
    public boolean isInsAndMon;

    @Unsigned(seq = 16, bitBuffer = 8, bits = 1)
    public boolean isAflAndMon;

    @Unsigned(seq = 17, bitBuffer = 8, bits = 1)
    public boolean isPflAndMon;

    @Unsigned(seq = 18, bitBuffer = 8, bits = 1)
    public boolean isPflToMon;

    /**
     * The 12 bits here plus four 1-bit flags fill the 16-bit bitBuffer.
     */
    @Unsigned(seq = 19, bitBuffer = 16, bits = 12)
    int unused3;

    @Unsigned(seq = 20, bitBuffer = 16, bits = 1)
    public boolean isDim;

    @Unsigned(seq = 21, bitBuffer = 16, bits = 1)
    public boolean isCut;

    @Unsigned(seq = 22, bitBuffer = 16, bits = 1)
    public boolean isSolo;

    @Unsigned(seq = 23, bitBuffer = 16, bits = 1)
    public boolean isMute;

    /**
     * Declared immediately before the cutLegs bit set that follows it.
     */
    @Unsigned(seq = 24, bits = 8)
    public int cutLegCount;

    @AdvBitSet(seq = 25)
    public boolean cutLegs[];

    @Unsigned(seq = 26, bits = 8)
    public int remoteMute;

    /**
     * level and dim are the only signed fields here, each 16 bits wide.
     */
    @Signed(seq = 27, bits = 16)
    public int level;

    @Signed(seq = 28, bits = 16)
    public int dim;

    @Unsigned(seq = 29, bits = 8)
    public int selectedHear;

    @Unsigned(seq = 30, bits = 8)
    public int selectedPreSel;

    /**
     * fixedSize = 4 fixes this list at four entries rather than giving it a bit-width count.
     */
    @Collection(seq = 31, fixedSize = 4)
    public List<MonSel> hear;
}
