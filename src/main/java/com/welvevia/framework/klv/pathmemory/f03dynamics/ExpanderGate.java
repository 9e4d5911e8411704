/*
 * Expander and gate settings under key 3 of the dynamics path memory. Its nine fields, seq 1 to 9,
 * declare 160 bits (20 bytes) in all.
 */
package com.welvevia.framework.klv.pathmemory.f03dynamics;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(3)
public class ExpanderGate extends DynamicsPathMemory {
    @Unsigned(seq = 1, bits = 16)
    public int expControls;
    @Signed(seq = 2, bits = 16)
    public int expGateThreshold;
    @Signed(seq = 3, bits = 16)
    public int expGateRecovery;
    @Signed(seq = 4, bits = 16)
    public int gateDelay;
    @Signed(seq = 5, bits = 16)
    public int gateDepth;
    @Signed(seq = 6, bits = 16)
    public int expGateThresholdDSP;
    @Unsigned(seq = 7, bits = 16)
    public int expGateRecDSP;
    /**
     * The only 32-bit field here. As in Compressor, the attack value is signed 32 bits while its
     * DSP counterpart is unsigned 16.
     */
    @Signed(seq = 8, bits = 32)
    public int expGateAttack;
    @Unsigned(seq = 9, bits = 16)
    public int expGateAttackDSP;
}
