/*
 * Catch-all for feature-59 sub-keys with no class of their own. The rest of the bytes are kept
 * raw.
 */
package com.welvevia.framework.klv.feature.f59fadersetup;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class FaderSetupUnknown extends FaderSetupFeature
{
    @Rest(seq = 1)
    byte[] rest;
}
