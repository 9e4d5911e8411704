/*
 * Fallback sync message marked @KeyUnknown that keeps the remaining payload as raw bytes in rest.
 */
package com.welvevia.framework.klv.feature.f46sync;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class SyncUnknown extends SyncFeature {
    @Rest(seq = 1)
    byte[] rest;
}
