/*
 * Catch-all subtype of PersistentGlobalFromMcs for keys with no class of their own. The rest of
 * the bytes are kept raw.
 */
package com.welvevia.framework.klv.feature.f71persistentglobal;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class PersistentGlobalIndexUnknown extends PersistentGlobalFromMcs
{
    @Rest(seq = 1)
    byte[] rest;
}
