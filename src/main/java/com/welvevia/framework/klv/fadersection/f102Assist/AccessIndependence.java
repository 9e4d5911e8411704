/*
 * Key 0x09 assist feature whose body is a list of SpillLegIndependence entries, declared as a
 * collection with bits = 32.
 */
package com.welvevia.framework.klv.fadersection.f102Assist;

import com.welvevia.framework.klv.nested.SpillLegIndependence;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(0x09)
public class AccessIndependence extends AssistFeature {
    @Collection(seq = 1, bits = 32)
    public List<SpillLegIndependence> spillLegIndependence;
}
