/*
 * Header fields for the @Key(13) group, which MonSpill and MonUnknown extend with their own
 * seq-numbered fields.
 */
package com.welvevia.framework.klv.fadersection.f13mon;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFaderSection;

@Key(13)
public class MonFeature extends KlvFaderSection {


	/**
	 * Both data and index name bitBuffer = 32 and take 7 and 11 bits of it.
	 */
	@Keyed(seq = 1, bitBuffer = 32, bits = 7)
	public int data;

	@Unsigned(seq = 2, bitBuffer = 32, bits = 11)
	public int index;

	@Unsigned(seq = 3, bits = 32)
	public int length;

	@Unsigned(seq = 4, bits = 32)
	public int section;

}
