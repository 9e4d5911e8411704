/*
 * The @Key(1) record in the MemoryFeature group carries a list of MemorySingle entries with bits =
 * 32, where Memory under @Key(2) carries just one.
 */
package com.welvevia.framework.klv.fadersection.f57memory;

import com.welvevia.framework.klv.nested.MemorySingle;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(1)
public class MemoriesF57 extends MemoryFeature {

    @Collection(seq = 1, bits = 32)
    public List<MemorySingle> memories;

}
