/*
 * Under key 7, adds one collection to the input header: a list of InputPortInfo entries declared
 * with a 32-bit width.
 */
package com.welvevia.framework.klv.pathmemory.f05input;

import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(7)
public class InputPortDisplay extends InputPathMemory
{
	@Collection(bits = 32, seq = 1)
	public List<InputPortInfo> portInfos;
}
