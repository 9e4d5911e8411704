/*
 * Carries two flags under key 5 of the EQ path memory, marked @Indexed. Each flag is declared as
 * an unsigned 8-bit field, 16 bits in all.
 */
package com.welvevia.framework.klv.pathmemory.f00eq;

import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(5)
@Indexed
public class ChEqIn extends EqPathMemory {
    @Unsigned(bits = 8, seq = 1)
    public boolean eq1to4In;
    @Unsigned(bits = 8, seq = 2)
    public boolean eq5to6In;
}
