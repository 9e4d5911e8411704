/*
 * Key 2 record under ConnectionsPathMemory whose only own field is a list of AccessConnections
 * entries.
 */
package com.welvevia.framework.klv.pathmemory.f108connecteddestinations;

import com.welvevia.framework.klv.nested.AccessConnections;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

/**
 * Connected destinations and their parent I/O buses.
 */
@Key(2)
public class AccessConnectedDestinations  extends ConnectionsPathMemory {
    /**
     * This collection is declared with bits = 32, unlike the fixedSize collections in
     * DirectOutput.
     */
    @Collection(seq = 1, bits = 32)
    public List<AccessConnections> connections;
}
