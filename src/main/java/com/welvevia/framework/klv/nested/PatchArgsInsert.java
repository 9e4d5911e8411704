/*
 * Carries a single 16-bit insert number.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class PatchArgsInsert {
    @Unsigned(seq = 1, bits = 16)
    public int insert;
}
