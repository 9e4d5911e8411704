/*
 * Names a bus by path type and an eight-bit index, together with its format. Both enum fields
 * travel as unsigned integers of the stated width.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class RoutingBus {

	@Unsigned(seq = 1, bits = 8)
	public PathId.PathType pathType;

	@Unsigned(seq = 2, bits = 8)
	public int index;

	@Unsigned(seq = 3, bits = 32)
	public Fader.Format format;

}
