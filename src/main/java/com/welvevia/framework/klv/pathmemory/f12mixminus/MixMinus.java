/*
 * Key 2 mix-minus record: a padding field and three flags packed into one byte, then an unsigned
 * 8-bit position.
 */
package com.welvevia.framework.klv.pathmemory.f12mixminus;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(2)
public class MixMinus extends MixMinusPathMemory {
    /**
     * 5 + 1 + 1 + 1 bits fill the 8-bit buffer exactly, so any change to one width must be
     * balanced by another.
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
}
