/*
 * Base record for key 111 that extends KlvFeatured. RoutingResources (key 1) and
 * PathsMultiRoutesSnapshot (key 2) append their lists after its data, index and length fields.
 */
package com.welvevia.framework.klv.feature.f111routingmatrix;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key(111)
public class RoutingMatrixFeature extends KlvFeatured
{
    @Keyed(seq = 1, bitBuffer = 32, bits = 7)
    public int data;
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    public int index;
    @Unsigned(seq = 3, bits = 32)
    public int length;
}
