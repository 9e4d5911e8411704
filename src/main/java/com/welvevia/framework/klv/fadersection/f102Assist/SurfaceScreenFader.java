/*
 * Key 0x01 assist feature: an 8-bit snapshot flag followed by a list of SurfaceFader entries.
 */
package com.welvevia.framework.klv.fadersection.f102Assist;

import com.welvevia.framework.klv.nested.SurfaceFader;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(0x01)
public class SurfaceScreenFader extends AssistFeature {
    @Unsigned(seq = 1, bits = 8)
    public boolean isSnapshot;
    @Collection(seq = 2, bits = 32)
    public List<SurfaceFader> faders;

    public SurfaceScreenFader() {
    }

    /**
     * Sets both body fields from the arguments, keeping the list reference as passed.
     */
    public SurfaceScreenFader(boolean svSnapshot, List<SurfaceFader> svFaderList) {
        this.isSnapshot = svSnapshot;
        this.faders = svFaderList;
    }
}
