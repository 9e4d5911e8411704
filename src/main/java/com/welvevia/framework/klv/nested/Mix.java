/*
 * Holds three lists, of Int32s, UInt8s and UInt32s entries; no countSeq links them, so their
 * lengths are independent.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Collection;

import java.util.List;

public class Mix {
    @Collection(seq = 1, bits = 32)
    public List<Int32s> coefficients;

    @Collection(seq = 2, bits = 32)
    public List<UInt8s> coefficientIds;

    @Collection(seq = 3, bits = 32)
    public List<UInt32s> monoDspLegs;
}
