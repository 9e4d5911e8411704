/*
 * Routing record under key 3: a fixed list of 96 TrackRoute entries, then the part bit set. routes
 * is package-private.
 */
package com.welvevia.framework.klv.pathmemory.f04tracksend;

import com.welvevia.framework.net.annotation.AdvBitSet;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(3)
public class TrackRoutes extends TrackSendPathMemory {
    @Collection(fixedSize = 96, seq = 1)
    List<TrackRoute> routes;

    @AdvBitSet(seq = 2)
    public boolean[] part;
}
