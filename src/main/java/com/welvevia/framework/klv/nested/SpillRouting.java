/*
 * Holds one spill's routing: its usage, then a routing set for each destination kind, in the same
 * order as in RoutingDetail.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class SpillRouting {

	/**
	 * The UNUSED entries hold places in the ordering, so removing one would change the ordinal of
	 * every later value.
	 */
	public enum UsageType {
		UNUSED_0,
		UNUSED_1,
		MONO_L,
		MONO_R,
		UNUSED_4,
		UNUSED_5,
		FRONT_LR,
		FRONT_CENTRE,
		LFE,
		REAR_LR
	}

	@Unsigned(seq = 1, bits = 8)
	public UsageType usage;

	@Nested(seq = 2)
	public RoutingSet mainRouting;

	@Nested(seq = 3)
	public RoutingSet groupRouting;

	@Nested(seq = 4)
	public RoutingSet auxRouting;

	@Nested(seq = 5)
	public TrackRoutingSet trackRouting;

	@Nested(seq = 6)
	public RoutingSet mixMinusRouting;

}
