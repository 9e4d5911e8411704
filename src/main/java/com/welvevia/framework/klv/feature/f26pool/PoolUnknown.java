/*
 * Pool feature variant marked @KeyUnknown; the bytes after its inherited header stay raw in rest.
 */
package com.welvevia.framework.klv.feature.f26pool;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class PoolUnknown extends PoolFeature {
    @Rest(seq = 1) byte[] rest;
}
