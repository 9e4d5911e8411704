/*
 * Builds a 16-bit area from a session id by OR-ing in 0x8000, bit 15. For example, id 5 becomes
 * 0x8005, and an id that already carries that bit stays unchanged.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class SessionArea {

	public static final int SESSION_AREA_MASK = 0x8000;

	@Unsigned(seq = 1, bits = 16)
	public int area;

	public SessionArea(final int sessionId) {
		area = sessionId | SESSION_AREA_MASK;
	}

}
