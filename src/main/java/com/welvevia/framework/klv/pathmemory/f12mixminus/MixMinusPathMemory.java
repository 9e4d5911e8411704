/*
 * Key 12 base record extended by DirectOutput, MixMinus, AssistSessionMixMinusRouting and
 * MixMinusUnknown. It carries the @Keyed 7-bit data and 11-bit index in one 32-bit buffer, a
 * 32-bit length and a nested PathId.
 */
package com.welvevia.framework.klv.pathmemory.f12mixminus;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvPathMemory;

@Key(12)
public class MixMinusPathMemory extends KlvPathMemory {
    @Keyed(seq = 1, bits = 7, bitBuffer = 32)
    public int data;
    @Unsigned(seq = 2, bits = 11, bitBuffer = 32)
    public int index;
    @Unsigned(seq = 3, bits = 32)
    public int length;
    @Nested(seq = 4)
    public PathId path;
}
