/*
 * Adds four fields under key 4 to the input path-memory header. Each field declares an 8-bit
 * unsigned width, and seq orders them 1 to 4.
 */
package com.welvevia.framework.klv.pathmemory.f05input;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(4)
public class CommonInput extends InputPathMemory
{
	@Unsigned(bits = 8, seq = 1)
	public int inputSelected;

	@Unsigned(bits = 8, seq = 2)
	public int tone;

	/**
	 * The two booleans declare the same 8-bit unsigned width as the two int fields above them.
	 */
	@Unsigned(bits = 8, seq = 3)
	public boolean isReplayable;

	@Unsigned(bits = 8, seq = 4)
	public boolean areTrimsLinked;
}
