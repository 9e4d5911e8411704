/*
 * Describes one sync source as an 8-bit index, a string description and an 8-bit flag that marks a
 * video source.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Unsigned;

public class SyncSource
{
    @Unsigned(seq = 1, bits = 8)
    public int index;

    @AdvString(seq = 2)
    public String description;

    @Unsigned(seq = 3, bits = 8)
    boolean videoSource;
}
