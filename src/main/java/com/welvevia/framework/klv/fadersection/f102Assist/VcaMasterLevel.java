/*
 * Key 0x0b assist feature with two signed 16-bit levels, effectiveLevel then vcaMasterLevel, each
 * -32768 to 32767.
 */
package com.welvevia.framework.klv.fadersection.f102Assist;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;

@Key(0x0b)
public class VcaMasterLevel extends AssistFeature {

    @Signed(seq = 1, bits = 16)
            public int effectiveLevel;
    @Signed(seq = 2, bits = 16)
            public int vcaMasterLevel;
}
