/*
 * Nested record pairing an 8-bit direct output number with a list of Connection entries, each
 * giving a leg type and its destinations.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class AccessConnections {
  @Unsigned( seq = 1, bits = 8 ) public int directOutputNumber;
  @Collection( seq = 2, bits = 32 ) public List<Connection> connections;
}
