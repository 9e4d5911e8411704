/*
 * Header record for key 71 with the same four-field layout as the key-70 base, but it declares no
 * superclass, so it inherits nothing from KlvFaderSection.
 */
package com.welvevia.framework.klv.fadersection.f71persistentglobal;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(71)
public class PersistentGlobalFeature
{
    @Keyed(seq = 1, bitBuffer = 32, bits = 7)
    public int data;
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    public int index;
    @Unsigned(seq = 3, bits = 32)
    public int length;
    @Unsigned(seq = 4, bits = 32)
    public int section;
}
