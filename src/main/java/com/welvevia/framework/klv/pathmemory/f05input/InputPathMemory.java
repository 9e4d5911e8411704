/*
 * Header shared by the input path-memory records in this package; it is keyed 5 and extends
 * KlvPathMemory. CommonInput, InputDisplay, InputPortDisplay and InputUnknown extend it, and their
 * own seq values start again at 1.
 */
package com.welvevia.framework.klv.pathmemory.f05input;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvPathMemory;

@Key(5)
public class InputPathMemory extends KlvPathMemory
{
	/**
	 * data is 7 bits and index is 11 bits; both name bitBuffer = 32, so together they take 18 of
	 * those 32 bits.
	 */
	@Keyed(seq = 1, bitBuffer = 32, bits = 7)
	public int data;

	@Unsigned(bits = 11, bitBuffer = 32, seq = 2)
	public int index;

	@Unsigned(bits = 32, seq = 3)
	public int length;

	//nested types
	@Nested(seq = 4)
	public PathId path;
}
