/*
 * Lists one video rate as an 8-bit index and a string description.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Unsigned;

public class VideoRate
{
    @Unsigned(seq = 1, bits = 8)
    public int index;

    @AdvString(seq = 2)
    public String description;
}
