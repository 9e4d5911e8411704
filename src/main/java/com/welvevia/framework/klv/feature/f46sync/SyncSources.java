/*
 * Sync message under key 1 that carries, after the inherited header, one 32-bit-counted list of
 * SyncSource entries.
 */
package com.welvevia.framework.klv.feature.f46sync;

import com.welvevia.framework.klv.nested.SyncSource;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(1)
public class SyncSources extends SyncFeature {

    @Collection(seq = 1, bits = 32)
    public List<SyncSource> syncSources;


}
