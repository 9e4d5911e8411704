/*
 * Under key 6, has the same layout as AssistSessionGroupRouting: three @AdvBitSet boolean arrays
 * named self, master and part, then a Route list.
 */
package com.welvevia.framework.klv.pathmemory.f08route;

import com.welvevia.framework.klv.nested.Route;
import com.welvevia.framework.net.annotation.AdvBitSet;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(6)
public class AssistSessionMainRouting extends RoutePathMemory
{
	@AdvBitSet(seq = 1)
	public boolean[] self;

	@AdvBitSet(seq = 2)
	public boolean[] master;

	@AdvBitSet(seq = 3)
	public boolean[] part;

	/**
	 * Like its group counterpart, the Route list declares bits = 32 and comes at seq 4.
	 */
	@Collection(seq = 4, bits = 32)
	public List<Route> spillRoutes;
}
