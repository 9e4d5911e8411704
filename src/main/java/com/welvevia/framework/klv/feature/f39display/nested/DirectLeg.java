/*
 * Describes one direct-output leg: its leg number, label, own Hid, port label, pairing side, path
 * and a 32-bit-width list of Destination entries.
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

public class DirectLeg {
  /**
   * Carried in 8 bits by the pair field. MonitorReturnLeg and MonitorSendLeg reuse this enum.
   */
  public enum Pairing {
    UNPAIRED,
    LEFT,
    RIGHT,
  }


  /**
   * The leg number is limited to 16 bits, so 0 to 65535, though it is stored in an int.
   */
  @Unsigned(seq = 1, bits = 16)
  public int leg;

  @AdvString(seq = 2)
  public String label;

  @Nested(seq = 3)
  public Hid myHid;

  @AdvString(seq = 4)
  public String portLabel;

  @Unsigned(seq = 5, bits = 8)
  public Pairing pair;

  @Nested(seq = 6)
  public PathId path;

  @Collection(seq = 7, bits = 32)
  public List<Destination> destinations;
}
