package com.welvevia.framework.klv.feature.f36studiosetup;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

/**
 * Feature 36 header, with the same layout as the other features: 7-bit data and 11-bit index
 * packed into 32 bits, then a 32-bit length.
 */
@Key(36)
public class StudioSetupFeature extends KlvFeatured {
    /** Type identifier. */
    @Keyed(seq = 1, bitBuffer = 32, bits = 7) int data;
    /** Instance index for identifying * 0 unindexed */
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11) int index;
    /** Length of data in bytes. */
    @Unsigned(seq = 3, bits = 32) int length;

}
