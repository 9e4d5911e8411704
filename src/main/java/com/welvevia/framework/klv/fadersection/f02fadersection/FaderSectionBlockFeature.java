/*
 * Base header, keyed 0x02, that every other class in this package extends.
 */
package com.welvevia.framework.klv.fadersection.f02fadersection;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFaderSection;

@Key(0x02)
public class FaderSectionBlockFeature extends KlvFaderSection {
    @Unsigned(seq = 4, bits = 32)
    public int section;
    @Unsigned(seq = 3, bits = 32)
    public int length;
    /**
     * index (11 bits, 0 to 2047) and data (7 bits, 0 to 127) share one 32-bit buffer.
     */
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    public int index;
    @Keyed(seq = 1, bitBuffer = 32, bits = 7)
    public int data;
}
