/*
 * Selects a monitor view: two 8-bit view numbers followed by a nested MsbCommon.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class MonSel {
    @Unsigned(seq = 1, bits = 8)
    public int pageView;

    @Unsigned(seq = 2, bits = 8)
    public int msbView;

    @Nested(seq = 3)
    public MsbCommon msb;
}
