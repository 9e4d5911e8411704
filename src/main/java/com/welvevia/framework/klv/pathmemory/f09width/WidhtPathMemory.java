/*
 * Base record for key 9 path-memory packets, which WidthState extends. It has four seq-ordered
 * fields: a 7-bit @Keyed value and an 11-bit index that share one 32-bit buffer, a 32-bit length
 * and a nested PathId.
 */
package com.welvevia.framework.klv.pathmemory.f09width;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvPathMemory;

@Key(9)
public class WidhtPathMemory extends KlvPathMemory {
    @Keyed(seq = 1, bits = 7, bitBuffer = 32)
    public int data;
    @Unsigned(seq = 2, bits = 11, bitBuffer = 32)
    public int index;
    @Unsigned(seq = 3, bits = 32)
    public int length;
    @Nested(seq = 4)
    public PathId path;
}
