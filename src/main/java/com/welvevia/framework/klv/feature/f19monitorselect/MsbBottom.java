/*
 * Sub-key 6 under 0x13, with the same body as Msb and MsbTop: a single nested MsbCommon, told
 * apart only by key.
 */
package com.welvevia.framework.klv.feature.f19monitorselect;

import com.welvevia.framework.klv.nested.MsbCommon;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

@Key(6)
public class MsbBottom extends MonitorSelectFeature {
    public @Nested(seq = 1) MsbCommon msb;
}
