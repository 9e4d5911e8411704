/*
 * Base message type for key 46, extended by the sync messages that each choose a sub-key, with a
 * header of data, index and length in sequence order.
 */
package com.welvevia.framework.klv.feature.f46sync;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key(46)
public class SyncFeature extends KlvFeatured {

    /**
     * data and index share one 4*8 = 32-bit bitBuffer, taking 7 and 11 bits of it.
     */
    @Keyed(seq = 1, bitBuffer = 4 * 8, bits = 7)
    int data;

    @Unsigned(seq = 2, bitBuffer = 4 * 8, bits = 11)
    int index;

    @Unsigned(seq = 3, bits = 32)
    int length;

}
