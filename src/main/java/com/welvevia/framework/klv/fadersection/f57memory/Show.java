/*
 * The @Key(3) record in the MemoryFeature group holds one nested ShowSingle, as Memory holds one
 * MemorySingle.
 */
package com.welvevia.framework.klv.fadersection.f57memory;

import com.welvevia.framework.klv.nested.ShowSingle;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

@Key(3)
public class Show extends MemoryFeature {

	@Nested(seq = 1)
	public ShowSingle show;

}
