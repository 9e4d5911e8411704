/*
 * Catch-all block marked @KeyUnknown whose only body field is the raw byte array rest, declared
 * @Rest.
 */
package com.welvevia.framework.klv.fadersection.f02fadersection;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class FaderSectionBlockUnknown extends FaderSectionBlockFeature {

    @Rest(seq = 1)
    byte[] rest;
}
