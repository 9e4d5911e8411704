/*
 * Sub-key 2 under 0x16, laid out exactly like sub-key 1: one 32-bit-sized list of IoBox entries.
 */
package com.welvevia.framework.klv.feature.f22io;

import com.welvevia.framework.klv.nested.IoBox;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(2)
public class IoRequired extends IoFeature {
    public @Collection(seq = 1, bits = 32) List<IoBox> boxes;
}
