/*
 * Track routing record under key 6: the same 96 routes and part bit set as TrackRoutes, followed
 * by a list of TrackSpillRoutes.
 */
package com.welvevia.framework.klv.pathmemory.f04tracksend;

import com.welvevia.framework.net.annotation.AdvBitSet;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(6)
public class AssistSessionTrackRouting extends TrackSendPathMemory {
    @Collection(fixedSize = 96, seq = 1)
    List<TrackRoute> routes;

    @AdvBitSet(seq = 2)
    public boolean[] part;

    /**
     * Declares bits = 32 instead of a fixed size, so the annotation does not fix the element
     * count.
     */
    @Collection(bits = 32, seq = 3)
    public List<TrackSpillRoutes> spillRoutes;
}
