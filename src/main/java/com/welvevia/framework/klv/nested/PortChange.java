/*
 * Pairs a nested RemotePortID with an 8-bit change-type index.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class PortChange {
    @Nested(seq = 1)
    public RemotePortID portId;

    @Unsigned(seq = 2, bits = 8)
    public int changeTypeIndex;
}
