/*
 * Holds a route state and a send choice as 8-bit fields; its RouteState repeats the constants of
 * LegRoute.RouteState but is a separate type, so values of one cannot be assigned to the other.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class LegRouteState {
    @Unsigned(seq = 1, bits = 8)
    public RouteState routeState;

    @Unsigned(seq = 2, bits = 8)
    public Send on;

    public enum RouteState {
        OFF,
        ON_MASTER_OFF,
        ON_MASTER_ON
    }

    public enum Send {
        X,
        A,
        B,
        C,
        D
    }
}
