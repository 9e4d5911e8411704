/*
 * Sync message under key 2 that carries, after the inherited header, one 32-bit-counted list of
 * VideoRate entries.
 */
package com.welvevia.framework.klv.feature.f46sync;

import com.welvevia.framework.klv.nested.VideoRate;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(2)
public class VideoRates extends SyncFeature {

    @Collection(seq = 1, bits = 32)
    public List<VideoRate> videoRates;

}
