/*
 * Describes a patch request: two flags, left and right alias/Hid pairs, and a tag.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class OutputPatch {
    /**
     * Booleans here are declared with 8-bit widths.
     */
    @Unsigned(seq = 1, bits = 8)
    public boolean patch;

    @Unsigned(seq = 2, bits = 8)
    public boolean move;

    /**
     * Both aliases start as empty strings rather than null.
     */
    @AdvString(seq = 3)
    public String leftAlias = "";

    @Nested(seq = 4)
    public Hid leftHid;

    @AdvString(seq = 5)
    public String rightAlias = "";

    @Nested(seq = 6)
    public Hid rightHid;

    /**
     * Reuses OutputPort.Tag, so both classes share one set of values.
     */
    @Unsigned(seq = 7, bits = 8)
    public OutputPort.Tag tag;

}
