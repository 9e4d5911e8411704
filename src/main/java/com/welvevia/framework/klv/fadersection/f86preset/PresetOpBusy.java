/*
 * Key 3 preset record holding one flag that is declared as an unsigned 8-bit field but exposed as
 * a boolean.
 */
package com.welvevia.framework.klv.fadersection.f86preset;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(3)
public class PresetOpBusy extends PresetFeatureTwo
{
    @Unsigned(seq = 1, bits = 8)
    public boolean busy;
}
