/*
 * Declares the header shared by records marked @Key(15): data (7 bits, @Keyed) and index (11 bits)
 * in one 32-bit bitBuffer, then a 32-bit length and a nested PathId.
 */
package com.welvevia.framework.klv.pathmemory.f15auxsend;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvPathMemory;

@Key(15)
public class AuxSendPathMemory extends KlvPathMemory {

    @Keyed(seq = 1, bitBuffer = 32, bits = 7)
    public int data;

    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    public int index;

    @Unsigned(seq = 3, bits = 32)
    public int length;

    @Nested(seq = 4)
    public PathId path;
}
