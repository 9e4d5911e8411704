/*
 * Carries a uuid, an append flag and a MemoryFeature list linked to count.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class MemoryFeatures {
    /**
     * count names seq 4 and features names seq 1 through countSeq, so the two must change
     * together.
     */
    @Unsigned(seq = 1, bits = 32, countSeq = 4)
    public int count;

    @AdvString(seq = 2)
    public String uuid;

    @Unsigned(seq = 3, bits = 8)
    public boolean append;

    @Collection(seq = 4, countSeq = 1)
    public List<MemoryFeature> features;

}
