/*
 * Input-side data of an aliased port: a bit set of open mics, a 32-bit-counted destination list,
 * then a set id and a set position.
 */
package com.welvevia.framework.klv.feature.f53portalias.nested;

import com.welvevia.framework.klv.nested.Destination;
import com.welvevia.framework.net.annotation.AdvBitSet;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class AliasedInput {

    @AdvBitSet(seq = 1)
    public boolean[] micsOpen;

    @Collection(seq = 2, bits = 32)
    List<Destination> destinations;

    @Unsigned(seq = 3, bits = 32)
    public int setId;

    @Unsigned(seq = 4, bits = 32)
    public int setPosition;

}
