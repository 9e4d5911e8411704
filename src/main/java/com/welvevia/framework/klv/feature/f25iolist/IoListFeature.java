/*
 * Header for records under key 0x19, which the IO-list record classes extend; the value in data
 * picks among their @Key values.
 */
package com.welvevia.framework.klv.feature.f25iolist;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key(0x19)
public class IoListFeature extends KlvFeatured {
    /**
     * Declares bitBuffer = 32 like index, taking 7 of those bits to index's 11.
     */
    public @Keyed(seq = 1, bitBuffer = 32, bits = 7) int data;
    public @Unsigned(seq = 2, bitBuffer = 32, bits = 11) int index;
    public @Unsigned(seq = 3, bits = 32) int length;
}
