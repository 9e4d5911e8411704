/*
 * Describes one monitor return leg: a feature number, path, PatchArgs18, label, patched Hid, local
 * name, pairing, alias, own Hid and status.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Hid;
import com.welvevia.framework.klv.nested.OutputPort;
import com.welvevia.framework.klv.nested.PatchArgs18;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class MonitorReturnLeg {
  /**
   * The feature value is 32 bits wide, and it also leads MonitorSendLeg and ToneTalkback.
   */
  @Unsigned(seq = 1, bits = 32)
  public int feature;

  @Nested(seq = 2)
  public PathId path;

  @Nested(seq = 3)
  public PatchArgs18 patchArgs;

  @AdvString(seq = 4)
  public String label;

  @Nested(seq = 5)
  public Hid patchedHid;

  @AdvString(seq = 6)
  public String localName;

  /**
   * Reuses DirectLeg.Pairing, whereas ExternalInputLeg uses FaderPatchLeg.DisplayPairing for a
   * field with the same name.
   */
  @Unsigned(seq = 7, bits = 8)
  public DirectLeg.Pairing pair;

  @AdvString(seq = 8)
  public String alias;

  @Nested(seq = 9)
  public Hid myHid;

  @Unsigned(seq = 10, bits = 8)
  public OutputPort.HydraStatus status;
}
