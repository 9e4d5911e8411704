/*
 * The @Key(2) record in the MemoryFeature group holds one nested MemorySingle, where MemoriesF57
 * holds a list of them.
 */
package com.welvevia.framework.klv.fadersection.f57memory;

import com.welvevia.framework.klv.nested.MemorySingle;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

@Key(2)
public class Memory extends MemoryFeature {

	@Nested(seq = 1)
	public MemorySingle memory;

}
