/*
 * Key 1, @Indexed bus-config record under BusConfigFeature. Its first six fields follow the same
 * order and widths as those of GroupConfig, TrackConfig and MainConfig, and they are followed by
 * six option entries and an output-delay group. Its DelayUnit enum is also used by TrackConfig.
 */
package com.welvevia.framework.klv.feature.f14busconfig;

import com.welvevia.framework.klv.nested.AuxOptionsData;
import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.Mix;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(1)
@Indexed
public class AuxConfig extends BusConfigFeature
{
    @Unsigned(seq = 1, bits = 32)
    public Fader.Format width;

    /**
     * Unsigned 8 bits, so position ranges 0 to 255.
     */
    @Unsigned(seq = 2, bits = 8)
    public int  position;

    @AdvString(seq = 3)
    public String    name;

    @Nested(seq = 4)
    public Mix       mix;

    @Unsigned(seq = 5, bits = 8)
    public boolean   widthProtected;

    @Unsigned(seq = 6, bits = 8)
    public int   widthIsolateState;

    /**
     * Declared with a fixed size of six entries instead of the bits width that the other
     * collections use.
     */
    @Collection(seq = 7, fixedSize = 6)
    public List<AuxOptionsData> positions;

    /**
     * outputDelayTime and outputDelayMs are separate unsigned 16-bit values, each 0 to 65535.
     */
    @Unsigned(seq = 8, bits = 16)
    public int  outputDelayTime;

    @Unsigned(seq = 9, bits = 16)
    public int  outputDelayMs;

    @Unsigned(seq = 10, bits = 8)
    public DelayUnit delayUnit;

    @Unsigned(seq = 11, bits = 8)
    public boolean   outputDelayIn;

    @Unsigned(seq = 12, bits = 8)
    public boolean   delayAss;

    /**
     * Shared with TrackConfig.delayUnit, and declared with 8 bits in both classes.
     */
    public enum DelayUnit
    {
        ms, frames
    }
}
