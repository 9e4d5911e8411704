/*
 * Sub-key 2 under 0x13: a run of sixteen Strings entries whose count is set by fixedSize rather
 * than by a bits width.
 */
package com.welvevia.framework.klv.feature.f19monitorselect;

import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(2)
public class Pages extends MonitorSelectFeature {
    public @Collection(seq = 1, fixedSize = 16) List<Strings> names;
}
