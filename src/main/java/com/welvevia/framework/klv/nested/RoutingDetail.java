/*
 * Describes the routing state of one fader: its number, layer, sublayer, path, format and port
 * label, then a routing set per destination kind, a track split flag and a list of per-spill
 * routings. Equality compares Json forms of the two objects instead of checking fields one by one,
 * and the instanceof test rejects null and other types first.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class RoutingDetail {

	public enum Sublayer {
		A,
		B
	}

	@Signed(seq = 1, bits = 32)
	public int faderNumber;

	@Unsigned(seq = 2, bits = 8)
	public int layer;

	/**
	 * Here Sublayer resolves to the nested enum above, not to the package class of the same name,
	 * because a member type shadows a type from the same package.
	 */
	@Unsigned(seq = 3, bits = 8)
	public Sublayer sublayer;

	@Nested(seq = 4)
	public PathId pathId;

	@Unsigned(seq = 5, bits = 32)
	public Fader.Format format;

	@Nested(seq = 6)
	public TypedLabel portLabel;

	@Unsigned(seq = 7, bits = 8)
	public boolean isCloned;

	@Nested(seq = 8)
	public RoutingSet mainRouting;

	@Nested(seq = 9)
	public RoutingSet groupRouting;

	@Nested(seq = 10)
	public RoutingSet auxRouting;

	@Nested(seq = 11)
	public TrackRoutingSet trackRouting;

	@Unsigned(seq = 12, bits = 8)
	public boolean trackSplit;

	@Nested(seq = 13)
	public RoutingSet mixMinusRouting;

	@Collection(seq = 14, bits = 32)
	public List<SpillRouting> spillsRouting;

	@Override
	public boolean equals(final Object o) {
		return o instanceof RoutingDetail && new Json(this).equals(new Json(o));
	}

}
