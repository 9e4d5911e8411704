/*
 * Under key 1, adds a single nested FaderDataCommon value at seq 1 to the fader header.
 */
package com.welvevia.framework.klv.pathmemory.f07fader;

import com.welvevia.framework.klv.nested.FaderDataCommon;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

@Key(1)
public class FaderDataF7 extends FaderPathMemory
{
	//nested types
	@Nested(seq = 1)
	public FaderDataCommon faderData;
}
