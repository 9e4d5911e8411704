/*
 * Holds a single route state, declared as an 8-bit field, taken from its nested RouteState enum.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class LegRoute {
    @Unsigned(seq = 1, bits = 8)
    public RouteState routeState;

    public enum RouteState {
        OFF,
        ON_MASTER_OFF,
        ON_MASTER_ON
    }
}
