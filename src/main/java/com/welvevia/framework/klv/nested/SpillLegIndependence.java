/*
 * Pairs an eight-bit type with a 32-bit collection of Booleans entries, written in that order.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class SpillLegIndependence {

	@Unsigned(seq = 1, bits = 8)
	public int type;

	@Collection(seq = 2, bits = 32)
	public List<Booleans> independence;

}
