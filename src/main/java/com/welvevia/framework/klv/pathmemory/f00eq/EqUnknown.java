/*
 * Fallback EQ record marked @KeyUnknown; it keeps the remaining bytes in rest.
 */
package com.welvevia.framework.klv.pathmemory.f00eq;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class EqUnknown extends EqPathMemory {
    @Rest(seq = 1)
    byte[] rest;

    @Override
    public String toString() {
        // With data 9 this returns "unknown EqPathMemory, data[9]", and rest is left out.
        return String.format("unknown EqPathMemory, data[%s]", data);
    }
}
