/*
 * Pairs a label string with its LabelType, which is carried in 8 bits. The insert channel classes
 * hold lists of these.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Unsigned;

public class Label {

  @AdvString(seq = 1)
  public String label;

  @Unsigned(seq = 2, bits = 8)
  public Fader.LabelType type;
}
