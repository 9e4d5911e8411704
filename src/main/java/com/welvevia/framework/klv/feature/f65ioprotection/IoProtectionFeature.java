/*
 * Shared header for feature-65 messages. A keyed 7-bit data field and an 11-bit index share one
 * 32-bit buffer, followed by a 32-bit length.
 */
package com.welvevia.framework.klv.feature.f65ioprotection;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key(value = 65)
class IoProtectionFeature extends KlvFeatured
{
    @Keyed(seq = 1, bitBuffer = 32, bits = 7)
    public int data;

    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    public int index;

    @Unsigned(seq = 3, bits = 32)
    public int length;
}
