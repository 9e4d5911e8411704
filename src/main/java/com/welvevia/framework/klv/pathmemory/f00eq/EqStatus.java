/*
 * Holds seven status flags under key 8, each declared as an unsigned 8-bit field, 56 bits (7
 * bytes) in all, with seq 1 to 7 following declaration order.
 */
package com.welvevia.framework.klv.pathmemory.f00eq;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(8)
public class EqStatus extends EqPathMemory {
    @Unsigned(bits = 8, seq = 1)
    public boolean isPriFlat;
    @Unsigned(bits = 8, seq = 2)
    public boolean isAltFlat;
    @Unsigned(bits = 8, seq = 3)
    public boolean isAltEqualsPri;
    /**
     * Distinct from EqBand.isBypassed, which sits in the per-band record under key 1.
     */
    @Unsigned(bits = 8, seq = 4)
    public boolean isBypassed;
    @Unsigned(bits = 8, seq = 5)
    public boolean isSidechannelBypassed;
    @Unsigned(bits = 8, seq = 6)
    public boolean isCopyAtoB;
    @Unsigned(bits = 8, seq = 7)
    public boolean isCopyBtoA;
}
