/*
 * @KeyUnknown preset record that keeps the bytes after the inherited header in rest.
 */
package com.welvevia.framework.klv.fadersection.f86preset;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class PresetUnknown extends PresetFeatureTwo
{
    @Rest(seq = 1)
    byte[] rest;
}
