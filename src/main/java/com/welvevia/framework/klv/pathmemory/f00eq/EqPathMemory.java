/*
 * Base record for the EQ classes in this package, declared with key 0. Each subclass inherits its
 * @Keyed data field, index, 32-bit length and nested PathId.
 */
package com.welvevia.framework.klv.pathmemory.f00eq;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvPathMemory;

@Key(0)
public class EqPathMemory extends KlvPathMemory {
    /**
     * data and index both declare bitBuffer = 32, with 7 and 11 bits, 18 in all; 11 unsigned bits
     * let index run from 0 to 2047.
     */
    @Keyed(seq = 1, bitBuffer = 32, bits = 7)
    public int data;
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    public int index;
    @Unsigned(seq = 3, bits = 32)
    public int length;
    @Nested(seq = 4)
    public PathId path;
}
