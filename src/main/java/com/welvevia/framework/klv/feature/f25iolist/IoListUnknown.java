/*
 * Fallback under key 0x19 marked @KeyUnknown; rest holds the remaining bytes as an array.
 */
package com.welvevia.framework.klv.feature.f25iolist;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class IoListUnknown extends IoListFeature {
    @Rest(seq = 1) byte[] rest;
}
