/*
 * Header for records under key 0x12, which the monitor record classes extend; the value in data is
 * matched against their @Key values.
 */
package com.welvevia.framework.klv.feature.f18monitor;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key(0x12)
public class MonitorFeature extends KlvFeatured {
    /**
     * Both data and index declare bitBuffer = 32, taking 7 and 11 bits of it.
     */
    public @Keyed(seq = 1, bitBuffer = 32, bits = 7) int data;
    public @Unsigned(seq = 2, bitBuffer = 32, bits = 11) int index;
    public @Unsigned(seq = 3, bits = 32) int length;
}
