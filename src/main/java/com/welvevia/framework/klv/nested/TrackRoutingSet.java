/*
 * Groups a fixed-size collection of 96 TrackRoute entries with a bit set of flags in part.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvBitSet;
import com.welvevia.framework.net.annotation.Collection;

import java.util.List;

public class TrackRoutingSet
{
    /**
     * This field has no initializer, so it stays null until it is set.
     */
    @Collection(seq = 1, fixedSize = 96)
    List<TrackRoute> routes;

    @AdvBitSet(seq = 2)
    public boolean[] part;
}
