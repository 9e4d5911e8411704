/*
 * Reports a track number, its nested TrackRoute holding the master and on send masks, and an 8-bit
 * flag for whether some spills were routed.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class TrackPathRouteResponse
{
    @Unsigned(seq = 1, bits = 8)
    public int trackNumber;

    @Nested(seq = 2)
    public TrackRoute sendTrack;

    @Unsigned(seq = 3, bits = 8)
    public boolean someSpillsRouted;
}
