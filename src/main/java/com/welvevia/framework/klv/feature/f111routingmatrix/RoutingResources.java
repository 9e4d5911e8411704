/*
 * Key 1 record under RoutingMatrixFeature whose body is a list of RoutingBus entries, declared
 * with bits 32.
 */
package com.welvevia.framework.klv.feature.f111routingmatrix;

import com.welvevia.framework.klv.nested.RoutingBus;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(1)
public class RoutingResources extends RoutingMatrixFeature
{
    @Collection(seq = 1, bits = 32)
    public List<RoutingBus> buses;
}
