/*
 * Key 4, @Indexed bus-config record holding only the six leading fields that AuxConfig,
 * TrackConfig and MainConfig also start with, in the same order and widths.
 */
package com.welvevia.framework.klv.feature.f14busconfig;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.Mix;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(4)
@Indexed
public class GroupConfig extends BusConfigFeature
{
    /**
     * width is a Fader.Format enum carried in 32 unsigned bits, the widest field here.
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

    /**
     * widthIsolateState is a plain int in 8 bits (0 to 255), while widthProtected, which has the
     * same width, is a boolean.
     */
    @Unsigned(seq = 6, bits = 8)
    public int   widthIsolateState;
}
