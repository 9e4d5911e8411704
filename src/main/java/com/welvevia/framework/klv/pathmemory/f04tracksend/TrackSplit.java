/*
 * Holds a single isSplit flag under key 4, declared as an unsigned 8-bit field.
 */
package com.welvevia.framework.klv.pathmemory.f04tracksend;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(4)
public class TrackSplit extends TrackSendPathMemory {
    @Unsigned(bits = 8, seq = 1)
    public boolean isSplit;
}
