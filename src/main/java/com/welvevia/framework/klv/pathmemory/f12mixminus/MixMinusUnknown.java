/*
 * Fallback @KeyUnknown subclass of MixMinusPathMemory; its rest field holds raw bytes under @Rest.
 */
package com.welvevia.framework.klv.pathmemory.f12mixminus;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class MixMinusUnknown  extends MixMinusPathMemory {

    @Rest(seq = 1)
    byte[] rest;
}
