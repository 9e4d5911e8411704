/*
 * Key 2, @Indexed bus-config record with the six leading fields shared across the bus configs,
 * plus the same output-delay group that AuxConfig carries, in the same order but without
 * AuxConfig's six option entries.
 */
package com.welvevia.framework.klv.feature.f14busconfig;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.Mix;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(2)
@Indexed
public class TrackConfig extends BusConfigFeature
{
    /**
     * width is a Fader.Format enum carried in 32 unsigned bits, matching the other bus configs.
     */
    @Unsigned(seq = 1, bits = 32)
    public Fader.Format width;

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
     * The delay fields sit at seq 7 to 11, one place earlier than in AuxConfig because there is no
     * positions list before them.
     */
    @Unsigned(seq = 7, bits = 16)
    public int   outputDelayTime;

    @Unsigned(seq = 8, bits = 16)
    public int   outputDelayMs;

    /**
     * Reuses the DelayUnit enum from AuxConfig, so ms and frames are its only named values.
     */
    @Unsigned(seq = 9, bits = 8)
    public AuxConfig.DelayUnit delayUnit;

    @Unsigned(seq = 10, bits = 8)
    public boolean   outputDelayIn;

    @Unsigned(seq = 11, bits = 8)
    public boolean   delayAss;
}
