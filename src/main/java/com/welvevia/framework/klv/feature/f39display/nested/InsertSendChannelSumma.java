/*
 * Follows InsertReturnChannelSumma's layout but uses InsertSendLeg entries. Label, format and legs
 * sit at seq 1 to 3, then path, fader text, clone flag, view label, label type, lock, layer and
 * labels follow up to seq 11.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class InsertSendChannelSumma {
  @AdvString(seq = 1)
  public String label;

  @Unsigned(seq = 2, bits = 32)
  public Fader.Format format;

  @Collection(seq = 3, bits = 32)
  public List<InsertSendLeg> legs;

  @Nested(seq = 4)
  public PathId path;

  @AdvString(seq = 5)
  public String fader;

  /**
   * Unlike in InsertReturnChannelSumma, this field is declared in seq order after fader. It is
   * also the only package-private field here.
   */
  @Unsigned(seq = 6, bits = 8)
  boolean isCloned;

  @AdvString(seq = 7)
  public String viewLabel;

  @Unsigned(seq = 8, bits = 8)
  public Fader.LabelType labelType;

  @Unsigned(seq = 9, bits = 8)
  public boolean isLocked;

  @Unsigned(seq = 10, bits = 8)
  public int layer;

  /**
   * Label entries move from seq 4 in InsertSendChannelApollo to seq 11 here.
   */
  @Collection(seq = 11, bits = 32)
  public List<Label> labels;
}
