/*
 * Compressor settings record under key 1 of the dynamics path memory, marked @Indexed. Its twenty
 * fields, seq 1 to 20, declare 392 bits (49 bytes) in all.
 */
package com.welvevia.framework.klv.pathmemory.f03dynamics;

import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(1)
@Indexed
public class Compressor extends DynamicsPathMemory {
    @Unsigned(seq = 1, bits = 16)
    public int compControls;
    @Signed(seq = 2, bits = 16)
    public int compThreshold;
    @Signed(seq = 3, bits = 16)
    public int compRecovery;
    /**
     * compAttack, automixAttack and knee are the three signed 32-bit settings; the other named
     * settings use 16 bits.
     */
    @Signed(seq = 4, bits = 32)
    public int compAttack;
    @Signed(seq = 5, bits = 16)
    public int compRatio;
    /**
     * Signed, unlike the other DSP-named fields here, which are all unsigned 16 bits. It therefore
     * covers -32768 to 32767, while the unsigned ones cover 0 to 65535.
     */
    @Signed(seq = 6, bits = 16)
    public int compThresholdDSP;
    @Unsigned(seq = 7, bits = 16)
    public int compRecDSP;
    @Unsigned(seq = 8, bits = 16)
    public int compAttackDSP;
    @Unsigned(seq = 9, bits = 16)
    public int compRatioDSP;
    @Signed(seq = 10, bits = 16)
    public int makeUpGain;
    /**
     * automixRecovery and automixRecoveryDSP are both unsigned 16 bits, while automixAttack is
     * signed 32 bits and automixAttackDSP unsigned 16.
     */
    @Unsigned(seq = 11, bits = 16)
    public int automixRecovery;
    @Unsigned(seq = 12, bits = 16)
    public int automixRecoveryDSP;
    @Signed(seq = 13, bits = 32)
    public int automixAttack;
    @Unsigned(seq = 14, bits = 16)
    public int automixAttackDSP;
    @Signed(seq = 15, bits = 16)
    public int automixWeight;
    /**
     * The four fields at seq 16 to 19 declare 32, 32, 16 and 8 bits, 88 bits (11 bytes) between
     * automixWeight and knee.
     */
    @Unsigned(seq = 16, bits = 32)
    public int placeHolderForIncomingBits1;
    @Unsigned(seq = 17, bits = 32)
    public int placeHolderForIncomingBits2;
    @Unsigned(seq = 18, bits = 16)
    public int placeHolderForIncomingBits3;
    @Unsigned(seq = 19, bits = 8)
    public int placeHolderForIncomingBits4;
    @Signed(seq = 20, bits = 32)
    public int knee;
}
