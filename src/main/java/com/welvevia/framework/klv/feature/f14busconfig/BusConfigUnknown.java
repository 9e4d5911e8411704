/*
 * @KeyUnknown bus-config record that keeps the bytes after the inherited header in rest.
 */
package com.welvevia.framework.klv.feature.f14busconfig;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class BusConfigUnknown extends BusConfigFeature
{
    @Rest(seq = 1)
    byte[] rest;
}
