/*
 * Header for records under key 0x14; unlike the monitor and IO-list headers, its fields are
 * package-private.
 */
package com.welvevia.framework.klv.feature.f20talkback;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key(0x14)
public class TalkbackFeature extends KlvFeatured {
    /**
     * Declares bitBuffer = 32 like index, using 7 bits here and 11 there.
     */
    @Keyed(seq = 1, bitBuffer = 32, bits = 7)
    int data;
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    int index;
    @Unsigned(seq = 3, bits = 32)
    int length;
}
