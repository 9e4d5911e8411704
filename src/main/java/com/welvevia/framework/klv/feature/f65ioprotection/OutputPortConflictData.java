/*
 * One element of the OutputPortConflict list. It names a destination port, who protects it, and
 * the source it would switch from and to.
 */
package com.welvevia.framework.klv.feature.f65ioprotection;

import com.welvevia.framework.klv.nested.RemotePortID;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class OutputPortConflictData
{
    @Nested(seq = 1)
    public RemotePortID portId;
    @Unsigned(seq = 2, bits = 8) // yes it really is 8 bits
    public boolean patching;
    @Unsigned(seq = 3, bits = 8) // yes it really is 8 bits
    public boolean grab;
    @Unsigned(seq = 4, bits = 32)
    public int groups;
    @AdvString(seq = 5)
    public String protectedDestination;
    @AdvString(seq = 6)
    public String protectedBy;
    @AdvString(seq = 7)
    public String protectedDestinationAlias;
    /**
     * A second port ID, for the source side. portId at seq 1 is the destination port.
     */
    @Nested(seq = 8)
    public RemotePortID sourcePortId;
    /**
     * existingSource and newSource form a before-and-after pair for the same destination.
     */
    @AdvString(seq = 9)
    public String existingSource;
    @AdvString(seq = 10)
    public String newSource;
}
