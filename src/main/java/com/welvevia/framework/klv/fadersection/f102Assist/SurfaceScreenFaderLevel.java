/*
 * Key 0x03 assist feature: a nested FaderKey, then three signed 16-bit values, level,
 * effectiveLevel and masterLevel.
 */
package com.welvevia.framework.klv.fadersection.f102Assist;

import com.welvevia.framework.klv.nested.FaderKey;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Signed;

@Key(0x03)
public class SurfaceScreenFaderLevel extends AssistFeature {
    @Nested(seq = 1)
            public FaderKey fader;
    /**
     * Signed 16 bits limits each level to -32768 through 32767.
     */
    @Signed(seq = 2, bits = 16)
    public int level;
    @Signed(seq = 3, bits = 16)
    public int effectiveLevel;
    @Signed(seq = 4, bits = 16)
    public int masterLevel;
}
