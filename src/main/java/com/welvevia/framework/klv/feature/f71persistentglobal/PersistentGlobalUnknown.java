/*
 * Catch-all for feature-71 sub-keys with no class of their own. The rest of the bytes are kept
 * raw.
 */
package com.welvevia.framework.klv.feature.f71persistentglobal;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class PersistentGlobalUnknown extends PersistentGlobalFeature
{
    @Rest(seq = 1)
    byte[] rest;
}
