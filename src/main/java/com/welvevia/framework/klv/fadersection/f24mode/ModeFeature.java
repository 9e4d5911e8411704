/*
 * Header fields for the @Key(24) group, which ModeOled and ModeUnknown extend with their own
 * seq-numbered fields.
 */
package com.welvevia.framework.klv.fadersection.f24mode;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFaderSection;

@Key(24)
public class ModeFeature extends KlvFaderSection {

	@Keyed(seq = 1, bitBuffer = 32, bits = 7)
	public int data;

	@Unsigned(seq = 2, bitBuffer = 32, bits = 11)
	public int index;

	@Unsigned(seq = 3, bits = 32)
	public int length;

	/**
	 * Unlike the other three header fields, section has no public modifier.
	 */
	@Unsigned(seq = 4, bits = 32)
	int section;


}
