/*
 * Holds three flag arrays, self, master and part, each written as an AdvBitSet in that order.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvBitSet;

public class RoutingSet {

	@AdvBitSet(seq = 1)
	public boolean[] self;

	@AdvBitSet(seq = 2)
	public boolean[] master;

	@AdvBitSet(seq = 3)
	public boolean[] part;

}
