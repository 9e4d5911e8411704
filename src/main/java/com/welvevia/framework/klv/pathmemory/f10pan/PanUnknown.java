/*
 * Catch-all @KeyUnknown subclass of PanPathMemory that keeps a raw byte array under @Rest.
 */
package com.welvevia.framework.klv.pathmemory.f10pan;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class PanUnknown extends PanPathMemory {

    @Rest(seq = 1)
    byte[] rest;
}
