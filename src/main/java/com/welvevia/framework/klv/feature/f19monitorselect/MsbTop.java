/*
 * Sub-key 5 under 0x13, laid out like Msb and MsbBottom: one nested MsbCommon, distinguished only
 * by its key value.
 */
package com.welvevia.framework.klv.feature.f19monitorselect;

import com.welvevia.framework.klv.nested.MsbCommon;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

@Key(5)
public class MsbTop extends MonitorSelectFeature {
    public @Nested(seq = 1) MsbCommon msb;
}
