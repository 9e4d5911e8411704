/*
 * Carries a feature number, a PatchArgs20, a name, a patched Hid and a local name. It then carries
 * four 8-bit flags, an analog gain value, an alias, a 32-bit-width list of Strings, its own Hid
 * and status, at seq 1 to 14.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Hid;
import com.welvevia.framework.klv.nested.OutputPort;
import com.welvevia.framework.klv.nested.PatchArgs20;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class ToneTalkback {

  @Unsigned(seq = 1, bits = 32)
  public int feature;

  @Nested(seq = 2)
  public PatchArgs20 patchArgs;

  @AdvString(seq = 3)
  public String name;

  @Nested(seq = 4)
  public Hid patchedHid;

  @AdvString(seq = 5)
  public String localName;

  /**
   * Each of these four flags takes a full 8 bits rather than sharing a bitset as micsOpen does in
   * FaderPatchLeg.
   */
  @Unsigned(seq = 6, bits = 8)
  public boolean isAnalog;

  @Unsigned(seq = 7, bits = 8)
  public boolean isDigital;

  @Unsigned(seq = 8, bits = 8)
  public boolean isPhantom;

  @Unsigned(seq = 9, bits = 8)
  public boolean isSrc;

  /**
   * The gain value is sent as a 32-bit unsigned integer.
   */
  @Unsigned(seq = 10, bits = 32)
  public int analogGainCb;

  @AdvString(seq = 11)
  public String alias;

  /**
   * A list of Strings wrappers, the same element type as ChannelApollo's labels.
   */
  @Collection(seq = 12, bits = 32)
  public List<Strings> shared;

  @Nested(seq = 13)
  public Hid myHid;

  @Unsigned(seq = 14, bits = 8)
  public OutputPort.HydraStatus status;
}
