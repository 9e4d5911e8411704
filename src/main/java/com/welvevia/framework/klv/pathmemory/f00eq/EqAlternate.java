/*
 * Holds the flags isAltCh and isAltDyn under key 2, each an unsigned 8-bit field, in that seq
 * order.
 */
package com.welvevia.framework.klv.pathmemory.f00eq;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(2)
public class EqAlternate extends EqPathMemory {
    @Unsigned(bits = 8, seq = 1)
    public boolean isAltCh;
    @Unsigned(bits = 8, seq = 2)
    public boolean isAltDyn;
}
