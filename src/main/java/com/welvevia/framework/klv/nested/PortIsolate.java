/*
 * Pairs a port Hid with an isolation flag that is declared 8 bits wide.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class PortIsolate {
    @Nested(seq = 1)
    public Hid hid;

    @Unsigned(seq = 2, bits = 8)
    public boolean isIso;
}
