/*
 * Describes one leg of an external input. It combines a nested PatchArgs35 with a leg id, leg
 * label, patched and own Hid, local name, alias, pairing side and status.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Hid;
import com.welvevia.framework.klv.nested.OutputPort;
import com.welvevia.framework.klv.nested.PatchArgs35;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class ExternalInputLeg {

  @Nested(seq = 1)
  public PatchArgs35 patchArgs;

  @Unsigned(seq = 2, bits = 16)
  int legId;

  @AdvString(seq = 3)
  public String legLabel;

  @Nested(seq = 4)
  Hid patchedHid;

  @AdvString(seq = 5)
  public String localName;

  /**
   * Reuses FaderPatchLeg's DisplayPairing rather than DirectLeg.Pairing. Both enums list UNPAIRED,
   * LEFT and RIGHT in the same order.
   */
  @Unsigned(seq = 6, bits = 8)
  FaderPatchLeg.DisplayPairing pair;

  @AdvString(seq = 7)
  public String alias;

  @Nested(seq = 8)
  Hid myHid;

  @Unsigned(seq = 9, bits = 8)
  OutputPort.HydraStatus status;
}
