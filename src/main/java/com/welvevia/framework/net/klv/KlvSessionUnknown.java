/*
 * Standalone holder, extending nothing and not marked @KeyUnknown, for a 27-bit restBits value
 * followed by the remaining bytes in rest.
 */
package com.welvevia.framework.net.klv;

import com.welvevia.framework.net.annotation.Rest;
import com.welvevia.framework.net.annotation.Unsigned;

/**
 * Unknown KLV Session Message
 */
public class KlvSessionUnknown
{
    @Unsigned(seq = 1, bitBuffer = 32, bits = 27)
    int restBits;

    @Rest(seq = 2)
    byte[] rest;
}
