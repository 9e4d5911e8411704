/*
 * Fallback desk memory message that declares 7-bit data and 11-bit index after feature, then a
 * 32-bit length and the remaining bytes in rest; colonKey() reads data and index by name.
 */
package com.welvevia.framework.net.klv;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;
import com.welvevia.framework.net.annotation.Unsigned;

/**
 * Unknown KLV Desk Memory Message
 */
@KeyUnknown
public class KlvDeskMemoryUnknown extends KlvDeskMemory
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
