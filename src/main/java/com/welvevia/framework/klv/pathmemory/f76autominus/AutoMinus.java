/*
 * Declares the auto-minus record marked @Key(1) under AutoMinusPathMemory: an 8-bit
 * TrackSend.Position followed by eight 1-bit flags.
 */
package com.welvevia.framework.klv.pathmemory.f76autominus;

import com.welvevia.framework.klv.pathmemory.f04tracksend.TrackSend;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(1)
public class AutoMinus extends AutoMinusPathMemory {

    @Unsigned(seq = 1, bits = 8)
    public TrackSend.Position position;

    /**
     * The fields from seq 2 to seq 9 each take 1 bit of bitBuffer 8, so 8 × 1 = 8 fills it. Adding
     * a flag would exceed that size.
     */
    @Unsigned(seq = 2, bitBuffer = 8, bits = 1)
    boolean unused;

    @Unsigned(seq = 3, bitBuffer = 8, bits = 1)
    public boolean part;

    @Unsigned(seq = 4, bitBuffer = 8, bits = 1)
    public boolean master;

    @Unsigned(seq = 5, bitBuffer = 8, bits = 1)
    public boolean on;

    @Unsigned(seq = 6, bitBuffer = 8, bits = 1)
    public boolean isNotMasterDownmix;

    @Unsigned(seq = 7, bitBuffer = 8, bits = 1)
    public boolean isNotDownmix;

    @Unsigned(seq = 8, bitBuffer = 8, bits = 1)
    public boolean isMasterSpill;

    @Unsigned(seq = 9, bitBuffer = 8, bits = 1)
    public boolean isSpill;

}
