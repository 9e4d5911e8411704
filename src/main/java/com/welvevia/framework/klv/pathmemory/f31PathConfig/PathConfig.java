/*
 * Declares the path configuration record marked @Key(1) under PathConfigPathMemory. It holds two
 * 32-bit DeskConstants.Format values, 8-bit and 32-bit numbers, a nested master PathId and four
 * collections of nested types. The seq values from 1 to 10 set the field order, with the 8-bit
 * dspChip last.
 */
package com.welvevia.framework.klv.pathmemory.f31PathConfig;

import com.welvevia.assist.dynamics.util.DeskConstants;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.klv.nested.UInt32s;
import com.welvevia.framework.klv.nested.UInt8s;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(1)
public class PathConfig extends PathConfigPathMemory {

    @Unsigned(seq = 1, bits = 32)
    public DeskConstants.Format format;

    @Unsigned(seq = 2, bits = 32)
    public DeskConstants.Format rootFormat;

    @Unsigned(seq = 3, bits = 8)
    public int componentNumber;

    @Nested(seq = 4)
    public PathId masterPathID;

    /**
     * spillLegNo is a separate 32-bit field at seq 5; the spillLegs collection at seq 6 carries
     * its own 32-bit width.
     */
    @Unsigned(seq = 5, bits = 32)
    public int spillLegNo;

    @Collection(seq = 6, bits = 32)
    public List<PathId> spillLegs;

    /**
     * The four collections hold three element types, PathId, UInt8s and UInt32s, and each declares
     * bits = 32.
     */
    @Collection(seq = 7, bits = 32)
    public List<UInt8s> audioTypes;

    @Collection(seq = 8, bits = 32)
    public List<PathId> monoPathIDs;

    @Collection(seq = 9, bits = 32)
    public List<UInt32s> dspLegs;

    @Unsigned(seq = 10, bits = 8)
    public int dspChip;
}
