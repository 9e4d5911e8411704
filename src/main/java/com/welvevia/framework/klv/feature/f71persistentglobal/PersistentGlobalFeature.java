/*
 * Header for feature-71 messages. The data and index fields share a 32-bit buffer (7 + 11 bits),
 * followed by a 32-bit length.
 */
package com.welvevia.framework.klv.feature.f71persistentglobal;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key(value = 71)
public class PersistentGlobalFeature extends KlvFeatured
{
    @Keyed(seq = 1, bitBuffer = 32, bits = 7)
    int data;

    /**
     * Only index is public; data and length are package-private.
     */
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    public int index;

    @Unsigned(seq = 3, bits = 32)
    int length;
}
