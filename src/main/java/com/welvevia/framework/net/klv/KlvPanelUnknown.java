/*
 * Fallback panel message that declares 7-bit data and 11-bit panel after feature, then rest
 * directly; unlike the other fallbacks, it has no length field.
 */
package com.welvevia.framework.net.klv;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;
import com.welvevia.framework.net.annotation.Unsigned;

/**
 * Unknown KLV Panel Message
 */
@KeyUnknown
public class KlvPanelUnknown extends KlvPanel
{
    @Unsigned(seq = 1, bitBuffer = 32, bits = 7)
    int data;

    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    int panel;

    @Rest(seq = 3)
    byte[] rest;

}
