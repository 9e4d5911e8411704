/*
 * Describes an MSB entry: seven 8-bit identifiers, two strings and a list of Int32s ports.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class MsbCommon {
    @Unsigned(seq = 1, bits = 8)
    public int monSysId;

    @Unsigned(seq = 2, bits = 8)
    public int monOutId;

    @Unsigned(seq = 3, bits = 8)
    public int id;

    @Unsigned(seq = 4, bits = 8)
    public int page;

    @Unsigned(seq = 5, bits = 8)
    public int fn;

    @Unsigned(seq = 6, bits = 8)
    public int fnIx;

    @Unsigned(seq = 7, bits = 8)
    public int widthType;

    @AdvString(seq = 8)
    public String label;

    @AdvString(seq = 9)
    public String formatLabel;

    /**
     * This Collection uses bits = 8, where other lists in these classes use 16 or 32.
     */
    @Collection(seq = 10, bits = 8)
    public List<Int32s> ports;
}
