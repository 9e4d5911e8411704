/*
 * Describes a route as an address, a mask and a gateway, each a nested IpAddress, plus a name.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;

public class IpRoute {
    @Nested(seq = 1)
    public IpAddress address;

    @Nested(seq = 2)
    public IpAddress mask;

    @Nested(seq = 3)
    public IpAddress gateway;

    @AdvString(seq = 4)
    public String name;
}
