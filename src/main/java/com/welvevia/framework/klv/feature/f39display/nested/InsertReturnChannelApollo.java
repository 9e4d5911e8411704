/*
 * Describes an insert return channel as a label, format, a 32-bit-width list of InsertReturnLeg
 * entries and a 32-bit-width list of Label entries, at seq 1 to 4.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class InsertReturnChannelApollo {
  @AdvString(seq = 1)
  public String label;

  @Unsigned(seq = 2, bits = 32)
  public Fader.Format format;

  @Collection(seq = 3, bits = 32)
  public List<InsertReturnLeg> legs;

  @Collection(seq = 4, bits = 32)
  public List<Label> labels;
}
