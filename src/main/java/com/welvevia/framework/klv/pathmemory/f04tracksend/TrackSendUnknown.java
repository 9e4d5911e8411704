/*
 * Fallback track send record under @KeyUnknown; unlike EqUnknown, it keeps rest without overriding
 * toString.
 */
package com.welvevia.framework.klv.pathmemory.f04tracksend;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class TrackSendUnknown extends TrackSendPathMemory {
    @Rest(seq = 1)
    byte[] rest;
}
