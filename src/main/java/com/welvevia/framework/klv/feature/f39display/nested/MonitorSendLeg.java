/*
 * Describes one monitor send leg: a feature number, path, 16-bit leg id, leg label, Hid, port
 * label, pairing, alias and a 32-bit-width Destination list. Unlike MonitorReturnLeg, it has no
 * status field.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Destination;
import com.welvevia.framework.klv.nested.Hid;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class MonitorSendLeg {
  @Unsigned(seq = 1, bits = 32)
  public int feature;

  @Nested(seq = 2)
  public PathId path;

  /**
   * The leg id is limited to 16 bits, matching DirectLeg.leg.
   */
  @Unsigned(seq = 3, bits = 16)
  public int legId;

  @AdvString(seq = 4)
  public String legLabel;

  @Nested(seq = 5)
  public Hid hid;

  @AdvString(seq = 6)
  public String portLabel;

  @Unsigned(seq = 7, bits = 8)
  public DirectLeg.Pairing pair;

  @AdvString(seq = 8)
  public String alias;

  @Collection(seq = 9, bits = 32)
  public List<Destination> destinations;
}
