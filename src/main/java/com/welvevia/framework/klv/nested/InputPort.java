/*
 * Combines a nested port descriptor, a bit set of booleans, a list of destinations and two 32-bit
 * set numbers.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvBitSet;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class InputPort {
    @Nested(seq = 1)
    public PortDescriptor descriptor;

    @AdvBitSet(seq = 2)
    public boolean[] micsOpen;

    /**
     * Has no access modifier, so only classes in this package can read or replace the list
     * directly.
     */
    @Collection(seq = 3, bits = 32)
    List<Destination> destinations;

    @Unsigned(seq = 4, bits = 32)
    public int setId;

    @Unsigned(seq = 5, bits = 32)
    public int setPosition;
}
