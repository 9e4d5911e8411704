/*
 * Sync message under key 4 that carries, after the inherited header fields, one 32-bit-counted
 * list of PatchedSyncSource entries.
 */
package com.welvevia.framework.klv.feature.f46sync;

import com.welvevia.framework.klv.nested.PatchedSyncSource;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(4)
public class PatchedSyncSources extends SyncFeature {

    @Collection(seq = 1, bits = 32)
    public List<PatchedSyncSource> patchedSyncSource;

}
