/*
 * Nested record giving a leg type and its list of Destination entries; LegType has six plain legs
 * followed by their six _Pre counterparts in the same order.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class Connection {
  @Unsigned( seq = 1, bits = 8 ) public LegType legType;
  @Collection( seq = 2, bits = 32 ) public List<Destination> destinations;

  public enum LegType {
    M_OR_L,
    R,
    C,
    LFE,
    Ls,
    Rs,
    M_OR_L_Pre,
    R_Pre,
    C_Pre,
    LFE_Pre,
    Ls_Pre,
    Rs_Pre
  }
}
