package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

/**
 * Feature 39 header: 7-bit data and 11-bit index packed in 32 bits, then a 32-bit length. Every
 * display message extends this class.
 */
@Key(39)
public class DisplayFeature extends KlvFeatured {
    /** Type identifier. */
    @Keyed(seq = 1, bitBuffer = 32, bits = 7) public int data;
    /** Instance index for identifying * 0 unindexed */
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11) public int index;
    /** Length of data in bytes. */
    @Unsigned(seq = 3, bits = 32) public int length;

}
