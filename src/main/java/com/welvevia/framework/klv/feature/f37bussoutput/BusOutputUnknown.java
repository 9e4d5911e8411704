/*
 * Bus output variant marked @KeyUnknown; the bytes after its inherited header stay raw in rest.
 */
package com.welvevia.framework.klv.feature.f37bussoutput;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class BusOutputUnknown extends BusOutputFeature {
    @Rest(seq = 1) byte[] rest;
}
