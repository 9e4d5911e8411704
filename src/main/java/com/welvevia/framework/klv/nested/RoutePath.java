/*
 * Pairs a path with its routes to main, group, aux, track and mix-minus destinations, written in
 * seq order with the path first. Track routes use their own element type, and the others share
 * PathRoute.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;

import java.util.List;

public class RoutePath {

	@Nested(seq = 1)
	public PathId path;

	@Collection(seq = 2, bits = 32)
	public List<PathRoute> mainPathRoutes;

	@Collection(seq = 3, bits = 32)
	public List<PathRoute> groupPathRoutes;

	@Collection(seq = 4, bits = 32)
	public List<PathRoute> auxPathRoutes;

	@Collection(seq = 5, bits = 32)
	public List<TrackPathRoute> trackPathRoutes;

	@Collection(seq = 6, bits = 32)
	public List<PathRoute> mixMinusPathRoutes;

}
