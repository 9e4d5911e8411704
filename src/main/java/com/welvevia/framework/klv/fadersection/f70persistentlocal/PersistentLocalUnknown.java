/*
 * @KeyUnknown record in the key-70 family that keeps everything after the inherited header as raw
 * bytes in rest.
 */
package com.welvevia.framework.klv.fadersection.f70persistentlocal;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class PersistentLocalUnknown extends PersistentLocalFeature
{
    @Rest(seq = 1)
    byte[] rest;
}
