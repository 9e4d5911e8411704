/*
 * Gives a leg index as an unsigned byte (0 to 255), followed by three signed 16-bit levels, each
 * ranging from -32768 to 32767.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

public class SpillLevel {

	@Unsigned(seq = 1, bits = 8)
	public int legIndex;

	@Signed(seq = 2, bits = 16)
	public int level;

	@Signed(seq = 3, bits = 16)
	public int downmixLevel;

	@Signed(seq = 4, bits = 16)
	public int includingLevel;

}
