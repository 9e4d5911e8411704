/*
 * Has the same shape as RoutePath: a path followed by the same five destination lists in the same
 * seq order. Here the elements are responses: PathRouteResponse for main, group, aux and
 * mix-minus, and TrackPathRouteResponse for track.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;

import java.util.List;

public class RouteResponse {

	@Nested(seq = 1)
	public PathId path;

	@Collection(seq = 2, bits = 32)
	public List<PathRouteResponse> mainPathRoutes;

	@Collection(seq = 3, bits = 32)
	public List<PathRouteResponse> groupPathRoutes;

	@Collection(seq = 4, bits = 32)
	public List<PathRouteResponse> auxPathRoutes;

	@Collection(seq = 5, bits = 32)
	public List<TrackPathRouteResponse> trackPathRoutes;

	@Collection(seq = 6, bits = 32)
	public List<PathRouteResponse> mixMinusPathRoutes;

}
