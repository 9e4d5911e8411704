/*
 * Feature-59 fader-setup variant selected by key 3. It carries a snapshot flag, sent as an 8-bit
 * unsigned value, and a list of faders.
 */
package com.welvevia.framework.klv.feature.f59fadersetup;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(value = 3)
public class FaderSetupFader extends FaderSetupFeature
{
    @Unsigned(seq = 1, bits = 8)
    public boolean isSnapshot;

    @Collection(seq = 2, bits = 32)
    public List<Fader> faders;

    /**
     * Leaves isSnapshot false and faders null until they are filled in.
     */
    public FaderSetupFader()
    {
    }

    public FaderSetupFader(boolean isSnapshot, List<Fader> faders)
    {
        this.isSnapshot = isSnapshot;
        this.faders = faders;
    }
}
