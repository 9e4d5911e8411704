/*
 * Holds two Booleans lists under key 4 with fixed sizes: six entries for bsChIndependence and two
 * for bsEQandDynIndependence, in that seq order.
 */
package com.welvevia.framework.klv.pathmemory.f00eq;

import com.welvevia.framework.klv.nested.Booleans;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(4)
public class EqIndependence extends EqPathMemory {
    @Collection(seq = 1, fixedSize = 6)
    public List<Booleans> bsChIndependence;
    @Collection(seq = 2, fixedSize = 2)
    public List<Booleans> bsEQandDynIndependence;
}
