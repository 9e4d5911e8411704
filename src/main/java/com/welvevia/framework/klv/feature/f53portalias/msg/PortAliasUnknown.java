/*
 * Fallback port-alias message marked @KeyUnknown that keeps the remaining payload as raw bytes in
 * rest.
 */
package com.welvevia.framework.klv.feature.f53portalias.msg;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class PortAliasUnknown extends PortAliasFeature {
    @Rest(seq = 1)
    byte[] rest;
}
