/*
 * Describes a fader's patching: path, label and format, followed by two inputs, each with its own
 * label and 32-bit-width list of FaderPatchLeg entries. After these come layer, fader, lock, two
 * label types and two remote labels. The input 1 and input 2 groups sit at seq 6-7 and 8-9, and
 * eLabelType1 and eLabelType2 at seq 14 and 15 follow the same split.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class FaderPatch {
  @Nested(seq = 1)
  public PathId path;

  @AdvString(seq = 2)
  public String label;

  @Unsigned(seq = 3, bits = 32)
  Fader.Format format;

  @Unsigned(seq = 4, bits = 8)
  boolean isCloned;

  @Unsigned(seq = 5, bits = 8)
  boolean isIso;

  @AdvString(seq = 6)
  public String input1Label;

  /**
   * Legs for input 1. input2Legs at seq 9 uses the same leg type.
   */
  @Collection(seq = 7, bits = 32)
  List<FaderPatchLeg> input1Legs;

  @AdvString(seq = 8)
  public String input2Label;

  @Collection(seq = 9, bits = 32)
  List<FaderPatchLeg> input2Legs;

  @Unsigned(seq = 10, bits = 8)
  int layer;

  @Unsigned(seq = 11, bits = 8)
  boolean wasLayerSplitBefore;

  /**
   * Fader number in 16 bits here, against 32 bits in ChannelSumma.
   */
  @Unsigned(seq = 12, bits = 16)
  int fader;

  @Unsigned(seq = 13, bits = 8)
  boolean isLayerLocked;

  @Unsigned(seq = 14, bits = 8)
  Fader.LabelType eLabelType1;

  @Unsigned(seq = 15, bits = 8)
  Fader.LabelType eLabelType2;

  @AdvString(seq = 16)
  public String remoteHostName;

  @AdvString(seq = 17)
  public String remoteResourceIdLabel;
}
