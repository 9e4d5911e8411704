/*
 * Base record for key 86 that extends KlvFeatured. PresetOpBusy (key 3), PresetErrorString (key 8)
 * and PresetUnknown inherit its three header fields, and each subclass restarts its own seq
 * numbering at 1.
 */
package com.welvevia.framework.klv.fadersection.f86preset;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key(86)
public class PresetFeatureTwo extends KlvFeatured
{
    @Keyed(seq = 1, bitBuffer = 32, bits = 7)
    public int data;
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    public int index;
    @Unsigned(seq = 3, bits = 32)
    public int length;
}
