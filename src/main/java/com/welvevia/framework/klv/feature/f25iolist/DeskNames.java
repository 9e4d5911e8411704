/*
 * Sub-key 0x13 under 0x19: one list of DeskName entries, sized with a 32-bit width.
 */
package com.welvevia.framework.klv.feature.f25iolist;

import com.welvevia.framework.klv.nested.DeskName;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(0x13)
public class DeskNames extends IoListFeature {
    public @Collection(seq = 1, bits = 32) List<DeskName> names;
}
