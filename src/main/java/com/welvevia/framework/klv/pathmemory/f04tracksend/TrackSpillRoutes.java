/*
 * Groups a list of LegRouteState entries whose collection declares bits = 32 instead of a fixed
 * size.
 */
package com.welvevia.framework.klv.pathmemory.f04tracksend;

import com.welvevia.framework.klv.nested.LegRouteState;
import com.welvevia.framework.net.annotation.Collection;

import java.util.List;

public class TrackSpillRoutes {
    @Collection(bits = 32, seq = 1)
    public List<LegRouteState> legRoutes;
}
