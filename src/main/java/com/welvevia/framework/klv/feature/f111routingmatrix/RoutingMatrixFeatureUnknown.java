/*
 * Subclass of RoutingMatrixFeature that keeps its body as raw bytes in the public rest field.
 */
package com.welvevia.framework.klv.feature.f111routingmatrix;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class RoutingMatrixFeatureUnknown extends RoutingMatrixFeature
{
    @Rest(seq = 1)
    public byte[] rest;
}
