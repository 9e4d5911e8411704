/*
 * Subtype marked @KeyUnknown that holds its content in one byte array annotated @Rest.
 */
package com.welvevia.framework.klv.pathmemory.f76autominus;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class AutoMinusUnknown extends AutoMinusPathMemory {

    @Rest(seq = 1)
    byte[] rest;
}
