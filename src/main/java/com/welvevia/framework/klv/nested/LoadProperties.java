/*
 * Packs on/off flags into one 64-bit bit buffer: a 34-bit leading field followed by thirty one-bit
 * boolean flags in seq order 2 to 31.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class LoadProperties {
    /**
     * Its 34 bits plus the thirty single bits of seq 2 to 31 sum to exactly 64, filling the
     * buffer; adding another one-bit flag would make 65 unless this width drops to 33.
     */
    @Unsigned(seq = 1, bitBuffer = 64, bits = 34)
    public boolean unused;

    /**
     * Seq numbers run without gaps from 1 to 31, so a new flag takes the next number, 32, together
     * with the matching width change on the seq 1 field.
     */
    @Unsigned(seq = 2, bitBuffer = 64, bits = 1)
    public boolean  input1;

    @Unsigned(seq = 3, bitBuffer = 64, bits = 1)
    public boolean  input2;

    @Unsigned(seq = 4, bitBuffer = 64, bits = 1)
    public boolean  eq;

    @Unsigned(seq = 5, bitBuffer = 64, bits = 1)
    public boolean  dyn1;

    @Unsigned(seq = 6, bitBuffer = 64, bits = 1)
    public boolean  dyn2;

    @Unsigned(seq = 7, bitBuffer = 64, bits = 1)
    public boolean  autoMixer;

    @Unsigned(seq = 8, bitBuffer = 64, bits = 1)
    public boolean  width;

    @Unsigned(seq = 9, bitBuffer = 64, bits = 1)
    public boolean  insert;

    @Unsigned(seq = 10, bitBuffer = 64, bits = 1)
    public boolean  fader;

    @Unsigned(seq = 11, bitBuffer = 64, bits = 1)
    public boolean  downmix;

    @Unsigned(seq = 12, bitBuffer = 64, bits = 1)
    public boolean  mainRouting;

    @Unsigned(seq = 13, bitBuffer = 64, bits = 1)
    public boolean  groupRouting;

    @Unsigned(seq = 14, bitBuffer = 64, bits = 1)
    public boolean  auxSends;

    @Unsigned(seq = 15, bitBuffer = 64, bits = 1)
    public boolean  trackSends;

    @Unsigned(seq = 16, bitBuffer = 64, bits = 1)
    public boolean  autoMinusRouting;

    @Unsigned(seq = 17, bitBuffer = 64, bits = 1)
    public boolean  mixMinuxRouting;

    @Unsigned(seq = 18, bitBuffer = 64, bits = 1)
    public boolean  mainGroupPan;

    @Unsigned(seq = 19, bitBuffer = 64, bits = 1)
    public boolean  auxPan;

    @Unsigned(seq = 20, bitBuffer = 64, bits = 1)
    public boolean  trackPan;

    @Unsigned(seq = 21, bitBuffer = 64, bits = 1)
    public boolean  directOutput;

    @Unsigned(seq = 22, bitBuffer = 64, bits = 1)
    public boolean  mixMinusOutput;

    @Unsigned(seq = 23, bitBuffer = 64, bits = 1)
    public boolean  wilds;

    @Unsigned(seq = 24, bitBuffer = 64, bits = 1)
    public boolean  faderWilds;

    @Unsigned(seq = 25, bitBuffer = 64, bits = 1)
    public boolean  input1Delay;

    @Unsigned(seq = 26, bitBuffer = 64, bits = 1)
    public boolean  input2Delay;

    @Unsigned(seq = 27, bitBuffer = 64, bits = 1)
    public boolean  pathDelay;

    @Unsigned(seq = 28, bitBuffer = 64, bits = 1)
    public boolean  directOutputDelay;

    @Unsigned(seq = 29, bitBuffer = 64, bits = 1)
    public boolean  bussOutputDelay;

    @Unsigned(seq = 30, bitBuffer = 64, bits = 1)
    public boolean eq56;

    /**
     * autofader is the last flag; with it the declared widths reach the full 64 bits, so no
     * further field fits in this buffer.
     */
    @Unsigned(seq = 31, bitBuffer = 64, bits = 1)
    public boolean autofader;
}
