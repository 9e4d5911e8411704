/*
 * The @Key(1) record in the BroadcastFeature group is made of seven boolean flags, seq 1 to 7,
 * each declared with 8 bits.
 */
package com.welvevia.framework.klv.fadersection.f51broadcast;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(1)
public class Broadcast extends BroadcastFeature {

	/**
	 * Each flag takes a full 8 bits rather than a single bit, so the seven flags use 56 bits.
	 */
	@Unsigned(seq = 1, bits = 8)
	public boolean isTransmit;

	@Unsigned(seq = 2, bits = 8)
	public boolean isRehearse;

	@Unsigned(seq = 3, bits = 8)
	public boolean isDark;

	@Unsigned(seq = 4, bits = 8)
	public boolean isStatus;

	@Unsigned(seq = 5, bits = 8)
	public boolean isApfl;

	@Unsigned(seq = 6, bits = 8)
	public boolean isTone;

	@Unsigned(seq = 7, bits = 8)
	public boolean isTalkback;
}
