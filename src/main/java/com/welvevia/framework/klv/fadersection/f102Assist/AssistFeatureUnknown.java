/*
 * Catch-all assist feature marked @KeyUnknown whose only body field is the raw @Rest byte array
 * rest.
 */
package com.welvevia.framework.klv.fadersection.f102Assist;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class AssistFeatureUnknown extends AssistFeature {

    @Rest(seq = 1)
    public byte[] rest;

}
