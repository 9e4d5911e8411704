/*
 * Carries a 16-bit index for feature 18.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class PatchArgs18 {
    /**
     * Has no annotation, so it carries no seq or bits.
     */
    public final int feature = 18;

    @Unsigned(seq = 1, bits = 16)
    public int index;
}
