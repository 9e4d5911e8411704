/*
 * Key 0x04 assist feature that follows a nested FaderBlockCommon and PathId with fader position
 * numbers, three 8-bit flags, a signed autofader value and an audio type.
 */
package com.welvevia.framework.klv.fadersection.f102Assist;

import com.welvevia.framework.klv.nested.AreaSectionSection;
import com.welvevia.framework.klv.nested.FaderBlockCommon;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(0x04)
public class FaderBlockF102 extends AssistFeature {
    @Nested(seq = 1)
            public FaderBlockCommon faderBlock;
    @Nested(seq = 2)
            public PathId path;
    /**
     * fader is 32 bits wide while layer and sublayer are 8.
     */
    @Unsigned(seq = 3, bits = 32)
    public int fader;
    @Unsigned(seq = 4, bits = 8)
    public int layer;
    @Unsigned(seq = 5, bits = 8)
    public int sublayer;
    @Unsigned(seq = 6, bits = 8)
    public boolean nullUp;
    @Unsigned(seq = 7, bits = 8)
    public boolean nullDown;
    @Unsigned(seq = 8, bits = 8)
    public boolean faderOpen;
    /**
     * Signed 32 bits fits an int exactly, from -2147483648 to 2147483647.
     */
    @Signed(seq = 9, bits = 32)
    public int autofader;
    /**
     * The AudioType enum is declared as an 8-bit unsigned field.
     */
    @Unsigned(seq = 10, bits = 8)
    public AreaSectionSection.AudioType type;

}
