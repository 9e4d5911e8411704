/*
 * Shared header for every feature-59 message, and key 59 places it under that feature. Subclasses
 * are told apart by their own Key values: 1, 2, 3, or KeyUnknown.
 */
package com.welvevia.framework.klv.feature.f59fadersetup;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key(value = 59)
public class FaderSetupFeature extends KlvFeatured {
    @SuppressWarnings("FieldCanBeLocal")
    @Keyed(seq = 1, bitBuffer = 32, bits = 7)
    int data;

    /**
     * The index takes 11 bits of the same 32-bit buffer as data's 7 bits, so together they use 18
     * of its 32 bits.
     */
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    int index;

    @Unsigned(seq = 3, bits = 32)
    int length;
}
