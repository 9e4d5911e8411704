/*
 * Key 10 base record for pan packets, extended by Pan and PanUnknown. It holds the @Keyed 7-bit
 * value and 11-bit index in one 32-bit buffer, then a 32-bit length and a nested PathId.
 */
package com.welvevia.framework.klv.pathmemory.f10pan;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvPathMemory;

@Key(10)
public class PanPathMemory extends KlvPathMemory {
    @Keyed(seq = 1, bits = 7, bitBuffer = 32)
    public int data;
    @Unsigned(seq = 2, bits = 11, bitBuffer = 32)
    public int index;
    @Unsigned(seq = 3, bits = 32)
    public int length;
    @Nested(seq = 4)
    public PathId path;
}
