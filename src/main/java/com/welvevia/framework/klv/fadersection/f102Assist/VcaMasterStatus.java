/*
 * Key 0x0c assist feature of four 8-bit boolean flags in seq order: isCut, isEnabled, isAfl and
 * isPfl.
 */
package com.welvevia.framework.klv.fadersection.f102Assist;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(0x0c)
public class VcaMasterStatus extends AssistFeature {
    @Unsigned(seq = 1, bits = 8)
            public boolean isCut;
    @Unsigned(seq = 2, bits = 8)
            public boolean isEnabled;
    @Unsigned(seq = 3, bits = 8)
            public boolean isAfl;
    @Unsigned(seq = 4, bits = 8)
            public boolean isPfl;
}
