/*
 * Groups a nested path, an index, an alias, a nested Hid, a feature number and two boolean flags
 * declared as 8-bit fields, numbered in seq order 1 to 7.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class InputPatch {
    @Nested(seq = 1)
    public PathId path;

    @Unsigned(seq = 2, bits = 8)
    public int index;

    /**
     * Starts as an empty string rather than null, unlike the nested fields, which start null.
     */
    @AdvString(seq = 3)
    public String alias = "";

    @Nested(seq = 4)
    public Hid hid;

    @Unsigned(seq = 5, bits = 32)
    public int feature;

    @Unsigned(seq = 6, bits = 8)
    public boolean patch;

    @Unsigned(seq = 7, bits = 8)
    public boolean move;
}
