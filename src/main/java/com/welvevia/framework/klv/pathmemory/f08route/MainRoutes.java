/*
 * Under key 2, carries three @AdvBitSet boolean arrays, self, master and part, after the route
 * header.
 */
package com.welvevia.framework.klv.pathmemory.f08route;

import com.welvevia.framework.net.annotation.AdvBitSet;
import com.welvevia.framework.net.annotation.Key;

@Key(2)
public class MainRoutes extends RoutePathMemory
{
	@AdvBitSet(seq = 1)
	public boolean[] self;

	@AdvBitSet(seq = 2)
	public boolean[] master;

	@AdvBitSet(seq = 3)
	public boolean[] part;
}
