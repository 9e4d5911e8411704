/*
 * Key 1 mix-minus record made of signed 16-bit levels, fixed-size groups of byte and 32-bit
 * values, a format, a nested PathId, send data, output-delay settings and a second byte group.
 */
package com.welvevia.framework.klv.pathmemory.f12mixminus;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.klv.nested.UInt32s;
import com.welvevia.framework.klv.nested.UInt8s;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(1)
public class DirectOutput extends MixMinusPathMemory {
    @Signed(seq = 1, bits = 16)
    public int level;
    @Signed(seq = 2, bits = 16)
    public int masterLevel;
    /**
     * fixedSize sets the entry count: three here, four for unused and three for oplData.
     */
    @Collection(seq = 3, fixedSize = 3)
    public List<UInt8s> aflData;
    @Unsigned(seq = 4, bits = 8)
    public int defaultPosition;

    @Collection(seq = 5, fixedSize = 4)
    public List<UInt32s> unused;
    /**
     * An enum stored in a 32-bit unsigned field.
     */
    @Unsigned(seq = 6, bits = 32)
    public Fader.Format format;
    @Nested(seq = 7)
    public PathId pathId;
    @Unsigned(seq = 8, bits = 16)
    public int sendData;
    /**
     * Value is either delay time in ms or frames, depending on the delay unit.
     */
    @Unsigned(seq = 9, bits = 16)
    public int outputDelayTime;
    /**
     * Delay time in ms while delay unit = frames.
     */
    @Unsigned(seq = 10, bits = 16)
    public int outputDelayTimeMs;
    @Unsigned(seq = 11, bits = 8)
    public DelayUnit delayUnit;
    /**
     * Each of the two delay flags takes a full unsigned byte rather than a single bit.
     */
    @Unsigned(seq = 12, bits = 8)
    public boolean outputDelayIn;
    @Unsigned(seq = 13, bits = 8)
    public boolean delayAssigned;
    @Collection(seq = 14, fixedSize = 3)
    public List<UInt8s> oplData;

    /**
     * ms has ordinal 0 and frames has ordinal 1; delayUnit is declared as an unsigned 8-bit field.
     */
    public enum DelayUnit {
        ms, frames
    }
}
