/*
 * Base record for key 14 that extends KlvFeatured. AuxConfig (1), TrackConfig (2), MainConfig (3),
 * GroupConfig (4) and BusConfigUnknown inherit its data, index and length fields ahead of their
 * own.
 */
package com.welvevia.framework.klv.feature.f14busconfig;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key(14)
public class BusConfigFeature extends KlvFeatured
{
    @Keyed(seq = 1, bitBuffer = 32, bits = 7)
    public int data;
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    public int index;
    @Unsigned(seq = 3, bits = 32)
    public int length;
}
