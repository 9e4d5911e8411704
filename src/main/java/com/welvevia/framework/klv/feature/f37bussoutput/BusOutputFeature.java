package com.welvevia.framework.klv.feature.f37bussoutput;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

/**
 * Feature 37 header: 7-bit data and 11-bit index share a 32-bit buffer, then a 32-bit byte length
 * follows.
 */
@Key(37)
public class BusOutputFeature extends KlvFeatured {
    /** Type identifier. */
    @Keyed(seq = 1, bitBuffer = 32, bits = 7) public int data;
    /** Instance index for identifying * 0 unindexed */
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11) public int index;
    /** Length of data in bytes. */
    @Unsigned(seq = 3, bits = 32) public int length;
}
