/*
 * Pairs a layer number with whether that layer is linked, each taking eight bits on the wire.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class SectionLayer {

	@Unsigned(seq = 1, bits = 8)
	public int layer;

	@Unsigned(seq = 2, bits = 8)
	public boolean isLinked;

}
