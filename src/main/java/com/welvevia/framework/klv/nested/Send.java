/*
 * Names a send by its eight-bit number and its type, one of the five SendType values carried as an
 * unsigned byte.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class Send {

	public enum SendType {
		AUX,
		TK,
		DIRECT,
		NX,
		MINUS
	}

	@Unsigned(seq = 1, bits = 8)
	public int number;

	@Unsigned(seq = 2, bits = 8)
	public SendType type;

}
