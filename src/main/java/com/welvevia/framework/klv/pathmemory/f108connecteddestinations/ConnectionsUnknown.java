/*
 * Fallback subclass marked @KeyUnknown, whose single field is a package-private byte array
 * annotated @Rest.
 */
package com.welvevia.framework.klv.pathmemory.f108connecteddestinations;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown()
public class ConnectionsUnknown extends ConnectionsPathMemory {
    @Rest(seq = 1)
    byte[] rest;
}
