/*
 * Fallback dynamics record marked @KeyUnknown; it keeps the remaining bytes in the package-private
 * rest.
 */
package com.welvevia.framework.klv.pathmemory.f03dynamics;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class DynamicsUnknown extends DynamicsPathMemory {
    @Rest(seq = 1)
    byte[] rest;

    @Override
    public String toString() {
        // With data 12 this returns "unknown DynamicsPathMemory, data[12]", leaving rest out.
        return String.format("unknown DynamicsPathMemory, data[%s]", data);
    }
}
