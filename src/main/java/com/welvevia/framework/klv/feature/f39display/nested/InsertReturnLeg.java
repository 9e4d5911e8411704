/*
 * Describes one insert return leg: a label, a nested PatchArgsInsert, a patched Hid, local and
 * alias names, a 32-bit-width Destination list, its own Hid and status.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Destination;
import com.welvevia.framework.klv.nested.Hid;
import com.welvevia.framework.klv.nested.OutputPort;
import com.welvevia.framework.klv.nested.PatchArgsInsert;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class InsertReturnLeg {
  @AdvString(seq = 1)
  public String label;

  @Nested(seq = 2)
  public PatchArgsInsert patchArgs;

  /**
   * patchedHid at seq 3 and myHid at seq 7 are both Hid values, so keep them distinct when reading
   * or filling them.
   */
  @Nested(seq = 3)
  public Hid patchedHid;

  @AdvString(seq = 4)
  public String localName;

  @AdvString(seq = 5)
  public String portAliasLabel;

  @Collection(seq = 6, bits = 32)
  public List<Destination> destinations;

  @Nested(seq = 7)
  public Hid myHid;

  /**
   * The HydraStatus enum is carried in 8 bits, as in the other leg classes here.
   */
  @Unsigned(seq = 8, bits = 8)
  public OutputPort.HydraStatus status;
}
