/*
 * Wraps a single wire collection of leg routes, its only field, at seq 1.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Collection;

import java.util.List;

public class Route {

	@Collection(seq = 1, bits = 32)
	public List<LegRoute> legRoutes;

}
