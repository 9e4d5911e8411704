/*
 * Describes one insert send leg: a label, a 16-bit insert number, two Hid values, local and alias
 * names, a 32-bit-width Destination list and status.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Destination;
import com.welvevia.framework.klv.nested.Hid;
import com.welvevia.framework.klv.nested.OutputPort;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class InsertSendLeg {
  @AdvString(seq = 1)
  public String label;

  /**
   * A 16-bit unsigned value, so only 0 to 65535 fit, despite the int type.
   */
  @Unsigned(seq = 2, bits = 16)
  public int insert;

  @Nested(seq = 3)
  public Hid myHid;

  @AdvString(seq = 4)
  public String localName;

  @AdvString(seq = 5)
  public String alias;

  @Collection(seq = 6, bits = 32)
  public List<Destination> destinations;

  /**
   * A second Hid at seq 7, separate from myHid at seq 3.
   */
  @Nested(seq = 7)
  public Hid hid;

  @Unsigned(seq = 8, bits = 8)
  public OutputPort.HydraStatus status;

}
