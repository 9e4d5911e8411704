/*
 * Fallback fader section message with the same layout as the desk memory fallback: 7-bit data,
 * 11-bit index, a 32-bit length, then the remaining bytes in rest.
 */
package com.welvevia.framework.net.klv;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;
import com.welvevia.framework.net.annotation.Unsigned;

/**
 * Unknown KLV Fader Section Message
 */
@KeyUnknown
public class KlvFaderSectionUnknown extends KlvFaderSection
{
    @Unsigned(seq = 1, bitBuffer = 32, bits = 7)
    int data;

    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    int index;

    @Unsigned(seq = 3, bits = 32)
    int length;

    @Rest(seq = 4)
    byte[] rest;

}
