/*
 * Sub-key 1 under 0x16: a list of IoBox entries, the same layout as IoRequired at sub-key 2.
 */
package com.welvevia.framework.klv.feature.f22io;

import com.welvevia.framework.klv.nested.IoBox;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(1)
public class IoOnline extends IoFeature {
    public @Collection(seq = 1, bits = 32) List<IoBox> boxes;
}
