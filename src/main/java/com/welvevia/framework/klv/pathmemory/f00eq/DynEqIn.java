/*
 * Carries the single flag EQ1_2In under key 6, marked @Indexed and declared as an unsigned 8-bit
 * field.
 */
package com.welvevia.framework.klv.pathmemory.f00eq;

import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(6)
@Indexed
public class DynEqIn extends EqPathMemory {
    @Unsigned(bits = 8, seq = 1)
    public boolean EQ1_2In;
}
