/*
 * Carries the same channel display fields as ChannelApollo under identical seq numbers 1 to 15. It
 * then appends a remote fader label, a fader number, a label type and a lock flag as seq 16 to 19.
 * Keeping 1 to 15 identical to ChannelApollo keeps the shared prefix of the two classes aligned.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Booleans;
import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.Formats;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.klv.nested.UInt8s;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class ChannelSumma {
  @Nested(seq = 1)
  public PathId path;

  @AdvString(seq = 2)
  public String label;

  @Unsigned(seq = 3, bits = 32)
  public Fader.Format format;

  @Unsigned(seq = 4, bits = 8)
  public boolean isCloned;

  @Unsigned(seq = 5, bits = 8)
  public boolean isIso;

  @AdvString(seq = 6)
  public String viewLabel;

  @Collection(seq = 7, bits = 32)
  public List<Strings> labels;

  @Collection(seq = 8, bits = 32)
  public List<Formats> formats;

  @Collection(seq = 9, fixedSize = 4)
  public List<DirectPair> dirOps;

  @Unsigned(seq = 10, bits = 8)
  public int layer;

  @Unsigned(seq = 11, bits = 8)
  public boolean layerSplitBefore;

  @Collection(seq = 12, fixedSize = 4)
  public List<Booleans> isDelays;

  @Collection(seq = 13, fixedSize = 4)
  public List<UInt8s> positions;

  @Collection(seq = 14, fixedSize = 4)
  public List<Booleans> isMixMinusOns;

  @AdvString(seq = 15)
  public String remoteHostName;

  @AdvString(seq = 16)
  public String remoteFaderLabel;

  /**
   * Fader number as a 32-bit unsigned int. FaderPatch declares its fader in 16 bits, so the two
   * fields differ in width.
   */
  @Unsigned(seq = 17, bits = 32)
  public int fader;

  /**
   * The LabelType enum is packed into 8 bits, unlike format's 32.
   */
  @Unsigned(seq = 18, bits = 8)
  public Fader.LabelType labelType;

  @Unsigned(seq = 19, bits = 8)
  public boolean isLocked;
}
