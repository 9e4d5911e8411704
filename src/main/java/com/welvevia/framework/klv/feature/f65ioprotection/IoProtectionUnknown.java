/*
 * Catch-all for feature-65 sub-keys with no class of their own. It keeps the rest of the bytes
 * raw.
 */
package com.welvevia.framework.klv.feature.f65ioprotection;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class IoProtectionUnknown extends IoProtectionFeature
{
    @Rest(seq = 1)
    byte[] rest;
}
