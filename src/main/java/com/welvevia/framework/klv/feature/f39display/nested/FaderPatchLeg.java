/*
 * Describes one patched leg within a FaderPatch input: leg id, labels, patched and own Hid,
 * pairing side, PatchArgs5, open-mic flags, an iso flag and status.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Hid;
import com.welvevia.framework.klv.nested.OutputPort;
import com.welvevia.framework.klv.nested.PatchArgs5;
import com.welvevia.framework.net.annotation.AdvBitSet;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class FaderPatchLeg {
  /**
   * ExternalInputLeg also uses this enum for its pair field, so changing these constants affects
   * both classes.
   */
  public enum DisplayPairing {
    UNPAIRED,
    LEFT,
    RIGHT
  }

  @Unsigned(seq = 1, bits = 16)
  int legId;

  @AdvString(seq = 2)
  public String legLabel;

  @Nested(seq = 3)
  Hid patchedHid;

  @AdvString(seq = 4)
  public String localName;

  @AdvString(seq = 5)
  public String localAlias;

  @Unsigned(seq = 6, bits = 8)
  DisplayPairing pair;

  @Nested(seq = 7)
  public PatchArgs5 patchArgs;

  /**
   * A boolean array annotated with AdvBitSet rather than Unsigned, and the annotation gives no bit
   * count.
   */
  @AdvBitSet(seq = 8)
  public boolean[] micsOpen;

  @Nested(seq = 9)
  Hid myHid;

  @Unsigned(seq = 10, bits = 8)
  boolean isIso;

  @Unsigned(seq = 11, bits = 8)
  OutputPort.HydraStatus status;


}
