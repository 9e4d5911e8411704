/*
 * Base message type for key 53, extended by the port-alias messages. Its header holds data, index
 * and length in sequence order.
 */
package com.welvevia.framework.klv.feature.f53portalias.msg;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key(53)
public class PortAliasFeature extends KlvFeatured {

    /**
     * data and index share one 32-bit bitBuffer, taking 7 and 11 bits.
     */
    @Keyed(seq = 1, bitBuffer = 4 * 8, bits = 7)
    public int data;

    @Unsigned(seq = 2, bitBuffer = 4 * 8, bits = 11)
    public int index;

    @Unsigned(seq = 3, bits = 32)
    public int length;

}
