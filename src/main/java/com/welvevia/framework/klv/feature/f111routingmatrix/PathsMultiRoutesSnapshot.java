/*
 * Key 2 record under RoutingMatrixFeature carrying a list of RouteResponse entries, declared with
 * a 32-bit bits setting like the bus list in RoutingResources.
 */
package com.welvevia.framework.klv.feature.f111routingmatrix;

import com.welvevia.framework.klv.nested.RouteResponse;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(2)
public class PathsMultiRoutesSnapshot extends RoutingMatrixFeature
{
    @Collection(seq = 1, bits = 32)
    public List<RouteResponse> pathRouteResponses;
}
