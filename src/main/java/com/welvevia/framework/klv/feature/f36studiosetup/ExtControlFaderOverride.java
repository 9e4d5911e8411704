package com.welvevia.framework.klv.feature.f36studiosetup;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

/**
 * Key 11 holds a single flag stored in one full byte, so the entry body is exactly one byte after
 * the header.
 */
@Key(11)
public class ExtControlFaderOverride extends StudioSetupFeature {

    /**
     * Boolean to control if the Surface Home Page will be
     * available on the touch screen automatically for controlling the
     * Studio (if a CSCP console has been selected) or whether a
     * key press (Switcher or On-Air) is required to enable the Surface Home Page
     */
    @Unsigned(seq = 1, bits = 8) boolean touchOverridesCSCP;

}
