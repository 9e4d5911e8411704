/*
 * Holds a single 8-bit destination buss number.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class PathRoute {
    @Unsigned(seq = 1, bits = 8)
    public int destinationBussNumber;
}
