/*
 * Display variant marked @KeyUnknown; the bytes after its inherited header stay raw in rest.
 */
package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class DisplayUnknown extends DisplayFeature {
    @Rest(seq = 1) byte[] rest;
}
