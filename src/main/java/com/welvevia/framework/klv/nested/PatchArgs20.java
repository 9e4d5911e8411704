/*
 * Carries an 8-bit index for feature 20.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class PatchArgs20 {
    public final int feature = 20;

    @Unsigned(seq = 1, bits = 8)
    public int index;
}
