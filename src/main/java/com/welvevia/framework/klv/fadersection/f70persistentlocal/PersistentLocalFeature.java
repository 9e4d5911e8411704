/*
 * Base record for key 70 in the fader-section family. PersistentLocalFromMcs (key 1) and
 * PersistentLocalUnknown extend it, and they inherit its four header fields ahead of their own.
 */
package com.welvevia.framework.klv.fadersection.f70persistentlocal;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFaderSection;

@Key(70)
public class PersistentLocalFeature extends KlvFaderSection
{
    /**
     * data and index share one 32-bit bitBuffer and use 7 and 11 bits of it, so index, being
     * unsigned, ranges 0 to 2047.
     */
    @Keyed(seq = 1, bitBuffer = 32, bits = 7)
    public int data;
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    public int index;
    @Unsigned(seq = 3, bits = 32)
    public int length;
    @Unsigned(seq = 4, bits = 32)
    public int section;
}
