/*
 * Shares seq 1 to 3 with InsertReturnChannelApollo. Path, fader text, clone flag, view label,
 * label type, lock flag, layer and labels then follow as seq 4 to 11, so labels moves from seq 4
 * to 11.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class InsertReturnChannelSumma {
  @AdvString(seq = 1)
  public String label;

  @Unsigned(seq = 2, bits = 32)
  public Fader.Format format;

  @Collection(seq = 3, bits = 32)
  public List<InsertReturnLeg> legs;

  /**
   * Declared before path and fader but carries seq 6, so the declaration order here differs from
   * the seq order.
   */
  @Unsigned(seq = 6, bits = 8)
  boolean isCloned;

  @Nested(seq = 4)
  public PathId path;

  /**
   * Fader is a string here, not a number as in ChannelSumma and FaderPatch.
   */
  @AdvString(seq = 5)
  public String fader;

  @AdvString(seq = 7)
  public String viewLabel;

  @Unsigned(seq = 8, bits = 8)
  public Fader.LabelType labelType;

  @Unsigned(seq = 9, bits = 8)
  public boolean isLocked;

  @Unsigned(seq = 10, bits = 8)
  public int layer;

  @Collection(seq = 11, bits = 32)
  public List<Label> labels;

}
