/*
 * Key 0x08 fader-section block describing one strip: an 8-bit assigned layer, a scratch layer plus
 * twelve numbered layers l1 to l12, then a name, a meter value, a slot list and two lock flag and
 * value pairs, declared in seq order 1 to 21.
 */
package com.welvevia.framework.klv.fadersection.f02fadersection;

import com.welvevia.framework.klv.nested.FaderStripLayer;
import com.welvevia.framework.klv.nested.UInt32s;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(0x08)
public class FaderStrip extends FaderSectionBlockFeature {
    @Unsigned(seq = 1, bits = 8)
    public int assignedLayer;
    /**
     * Layer Ln sits at seq n+2, so l1 is seq 3 and l12 is seq 14.
     */
    @Nested(seq = 2)
    public FaderStripLayer scratch;
    @Nested(seq = 3)
    public FaderStripLayer l1;
    @Nested(seq = 4)
    public FaderStripLayer l2;
    @Nested(seq = 5)
    public FaderStripLayer l3;
    @Nested(seq = 6)
    public FaderStripLayer l4;
    @Nested(seq = 7)
    public FaderStripLayer l5;
    @Nested(seq = 8)
    public FaderStripLayer l6;
    @Nested(seq = 9)
    public FaderStripLayer l7;
    @Nested(seq = 10)
    public FaderStripLayer l8;
    @Nested(seq = 11)
    public FaderStripLayer l9;
    @Nested(seq = 12)
    public FaderStripLayer l10;
    @Nested(seq = 13)
    public FaderStripLayer l11;
    @Nested(seq = 14)
    public FaderStripLayer l12;
    @AdvString(seq = 15)
    String name;
    /**
     * long holds the full unsigned 32-bit range up to 4294967295, which an int could not.
     */
    @Unsigned(seq = 16, bits = 32)
    public long barMeter;
    @Collection(seq = 17, bits = 32)
    public List<UInt32s> slots;
    /**
     * Booleans here are declared as 8-bit unsigned fields.
     */
    @Unsigned(seq = 18, bits = 8)
    public boolean isLockA;
    @Unsigned(seq = 19, bits = 8)
    public boolean isLockB;
    @Unsigned(seq = 20, bits = 8)
    public int lockedA;
    @Unsigned(seq = 21, bits = 8)
    public int lockedB;

}
