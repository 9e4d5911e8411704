/*
 * Sub-key 0xb under 0x16: a 32-bit hid value followed by a list of IoCard entries.
 */
package com.welvevia.framework.klv.feature.f22io;

import com.welvevia.framework.klv.nested.IoCard;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(0xb)
public class IoBoxCards extends IoFeature {
    public @Unsigned(seq = 1, bits = 32) int hid;
    /**
     * Sized with a 32-bit width, not a fixed count like the decoders list in MainMonitor.
     */
    public @Collection(seq = 2, bits = 32) List<IoCard> cards;
}
