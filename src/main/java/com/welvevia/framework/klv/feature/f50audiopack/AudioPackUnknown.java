/*
 * Fallback audio pack message marked @KeyUnknown that keeps the remaining payload as raw bytes in
 * rest.
 */
package com.welvevia.framework.klv.feature.f50audiopack;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class AudioPackUnknown extends AudioPackFeature {
    @Rest(seq = 1)
    byte[] rest;
}
