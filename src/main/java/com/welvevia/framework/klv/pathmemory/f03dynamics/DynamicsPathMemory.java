/*
 * Base record for the dynamics classes in this package, declared with key 3. Compressor, Dynamics
 * and ExpanderGate inherit its @Keyed data field, index, 32-bit length and nested PathId.
 */
package com.welvevia.framework.klv.pathmemory.f03dynamics;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvPathMemory;

@Key(3)
public class DynamicsPathMemory extends KlvPathMemory {
    /**
     * data and index both declare bitBuffer = 32, with 7 and 11 bits, 18 in all; index can range
     * from 0 to 2047.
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
