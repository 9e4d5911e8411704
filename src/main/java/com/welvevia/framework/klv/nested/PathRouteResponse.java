/*
 * Reports for one 8-bit buss number whether the route, master route and spills route are set.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class PathRouteResponse {
    @Unsigned(seq = 1, bits = 8)
    public int bussNumber;

    /**
     * These three booleans are each declared 8 bits wide.
     */
    @Unsigned(seq = 2, bits = 8)
    public boolean routed;

    @Unsigned(seq = 3, bits = 8)
    public boolean masterRouted;

    @Unsigned(seq = 4, bits = 8)
    public boolean spillsRouted;
}
