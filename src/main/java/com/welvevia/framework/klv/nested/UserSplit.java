/*
 * Pairs an 8-bit id with the 8-bit number of its first section.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class UserSplit
{
    @Unsigned(seq = 1, bits = 8)
    public int id;

    @Unsigned(seq = 2, bits = 8)
    public int firstSection;
}
