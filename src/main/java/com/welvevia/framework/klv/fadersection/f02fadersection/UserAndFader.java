/*
 * Key 0x23 fader-section block of four 8-bit unsigned numbers, 0 to 255 each, for fader, layer,
 * sublayer and section, then an 8-bit snapshot flag.
 */
package com.welvevia.framework.klv.fadersection.f02fadersection;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(0x23)
public class UserAndFader extends FaderSectionBlockFeature {

    @Unsigned(seq = 1, bits = 8)
    public int fader;
    @Unsigned(seq = 2, bits = 8)
    public int layer;
    @Unsigned(seq = 3, bits = 8)
    public int sublayer;
    @Unsigned(seq = 4, bits = 8)
    public int faderSection;
    @Unsigned(seq = 5, bits = 8)
    public boolean isSnapshot;
}
