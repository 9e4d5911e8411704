/*
 * Send record under key 1: signed 16-bit level and master, an 8-bit Position, then eight one-bit
 * flags (seq 4 to 11). Each flag declares bitBuffer = 8, and the eight fill it exactly.
 */
package com.welvevia.framework.klv.pathmemory.f04tracksend;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(1)
public class TrackSend extends TrackSendPathMemory {
    /**
     * Six constants, ordinals 0 to 5, well inside the 8 bits declared for position.
     */
    public enum Position {
        PRE_EQ,
        AUX_PRE_FDR,
        PRE_FDR,
        X,
        AUX_POST_FDR,
        POST_FDR
    }

    @Signed(seq = 1, bits = 16)
    public int level;
    @Signed(seq = 2, bits = 16)
    public int master;
    @Unsigned(seq = 3, bits = 8)
    public Position position;
    /**
     * The seq numbers, not declaration order, place these flags; unused is declared last but
     * numbered 4.
     */
    @Unsigned(seq = 5, bits = 1, bitBuffer = 8)
    public boolean isMasterSpill;
    @Unsigned(seq = 6, bits = 1, bitBuffer = 8)
    public boolean isSpill;
    @Unsigned(seq = 7, bits = 1, bitBuffer = 8)
    public boolean isNotMasterDownmix;
    @Unsigned(seq = 8, bits = 1, bitBuffer = 8)
    public boolean isNotDownmix;
    @Unsigned(seq = 9, bits = 1, bitBuffer = 8)
    public boolean isLink;
    @Unsigned(seq = 10, bits = 1, bitBuffer = 8)
    public boolean isMixMinusOverride;
    @Unsigned(seq = 11, bits = 1, bitBuffer = 8)
    public boolean isNotPan;
    /**
     * Numbered seq 4, between position (seq 3) and isMasterSpill (seq 5). Without it the one-bit
     * flags would add up to 7 bits, not 8.
     */
    @Unsigned(seq = 4, bits = 1, bitBuffer = 8)
    boolean unused;
}
