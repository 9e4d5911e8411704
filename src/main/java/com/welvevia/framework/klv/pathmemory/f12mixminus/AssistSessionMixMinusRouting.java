/*
 * Key 6 mix-minus record with the same flag byte and position as MixMinus, followed by a list of
 * LegRoute entries.
 */
package com.welvevia.framework.klv.pathmemory.f12mixminus;

import com.welvevia.framework.klv.nested.LegRoute;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(6)
public class AssistSessionMixMinusRouting extends MixMinusPathMemory {
    /**
     * Five padding bits plus three one-bit flags total 8, which fills the shared 8-bit buffer
     * exactly.
     */
    @Unsigned(seq = 1, bits = 5, bitBuffer = 8)
    boolean unused;
    @Unsigned(seq = 2, bits = 1, bitBuffer = 8)
    public boolean part;
    @Unsigned(seq = 3, bits = 1, bitBuffer = 8)
    public boolean master;
    @Unsigned(seq = 4, bits = 1, bitBuffer = 8)
    public boolean on;
    @Unsigned(seq = 5, bits = 8)
    public int position;

    /**
     * Unlike the collections in DirectOutput, this list names bits = 32 rather than a fixedSize.
     */
    @Collection(seq = 6, bits = 32)
    public List<LegRoute> legRoutes;
}
