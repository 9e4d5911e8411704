/*
 * Under key 2, adds four fixed-size collections and one 8-bit flag to the fader header. All of its
 * fields are package-private.
 */
package com.welvevia.framework.klv.pathmemory.f07fader;

import com.welvevia.framework.klv.nested.UInt16s;
import com.welvevia.framework.klv.nested.UInt8s;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(2)
public class FaderApfl extends FaderPathMemory
{
	/**
	 * Each collection here sets fixedSize = 3 and gives no bits value, unlike the 32-bit
	 * collections in other records.
	 */
	@Collection(seq = 1, fixedSize = 3)
	List<UInt8s> afls;

	/**
	 * pfls is the only collection in this class with UInt16s elements; the others use UInt8s.
	 */
	@Collection(seq = 2, fixedSize = 3)
	List<UInt16s> pfls;

	@Collection(seq = 3, fixedSize = 3)
	List<UInt8s> rearAfls;

	@Unsigned(bits = 8, seq = 4)
	boolean isVcaMaster;

	@Collection(seq = 5, fixedSize = 3)
	List<UInt8s> outputListens;
}
