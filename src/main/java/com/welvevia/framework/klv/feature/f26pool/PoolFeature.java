package com.welvevia.framework.klv.feature.f26pool;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

/**
 * Feature 26 header. Data (7 bits) and index (11 bits) share one 32-bit buffer, followed by a
 * separate 32-bit length.
 */
@Key(26)
public class PoolFeature extends KlvFeatured {
    /** Type identifier. */
    @Keyed(seq = 1, bitBuffer = 32, bits = 7) int data;
    /** Instance index for identifying * 0 unindexed */
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11) int index;
    /** Length of data in bytes. */
    @Unsigned(seq = 3, bits = 32) int length;
}
