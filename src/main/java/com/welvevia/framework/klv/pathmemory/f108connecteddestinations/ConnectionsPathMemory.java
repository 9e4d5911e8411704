/*
 * Base record that AccessConnectedDestinations and ConnectionsUnknown extend; it declares the same
 * four fields as the other path-memory bases in this document.
 */
package com.welvevia.framework.klv.pathmemory.f108connecteddestinations;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvPathMemory;

/**
 * Connected Destinations path memory packets, key 0x6C.
 */
@Key(108)
public class ConnectionsPathMemory extends KlvPathMemory {

    @Keyed(seq = 1, bits = 7, bitBuffer = 32)
    public int data;
    @Unsigned(seq = 2, bits = 11, bitBuffer = 32)
    public int index;
    @Unsigned(seq = 3, bits = 32)
    public int length;
    @Nested(seq = 4)
    public PathId path;
}
