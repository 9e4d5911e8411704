/*
 * Fallback under 0x16 marked @KeyUnknown; rest takes the remaining bytes.
 */
package com.welvevia.framework.klv.feature.f22io;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class IoUnknown extends IoFeature {
    @Rest(seq = 1) byte[] rest;
}
