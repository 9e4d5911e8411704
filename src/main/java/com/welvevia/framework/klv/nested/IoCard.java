/*
 * Pairs a 32-bit slot number with a free-text type string.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Unsigned;

public class IoCard {
    @Unsigned(seq = 1, bits = 32)
    public int slot;

    @AdvString(seq = 2)
    public String type;
}
