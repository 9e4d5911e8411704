/*
 * Sub-key 1 under 0x13, whose body is one nested MsbCommon block, as in sub-keys 5 and 6.
 */
package com.welvevia.framework.klv.feature.f19monitorselect;

import com.welvevia.framework.klv.nested.MsbCommon;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

@Key(1)
public class Msb extends MonitorSelectFeature {
    public @Nested(seq = 1) MsbCommon msb;
}
