/*
 * Key 8 subclass of PresetFeatureTwo whose only own field is a message string marked @AdvString.
 */
package com.welvevia.framework.klv.fadersection.f86preset;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;

@Key(8)
public class PresetErrorString extends PresetFeatureTwo
{
    @AdvString(seq = 1)
    public String message;
}
