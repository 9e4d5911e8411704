/*
 * Describes how one fader shows on a layer: layer and fader numbers, a B-off flag, a pair of
 * sublayers, a label, and whether to show the sublayer.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class FaderDisplay {
  @Unsigned(seq=1, bits=8) public int layer;
  @Unsigned(seq=2, bits=32) public int fader;
  @Unsigned(seq=3, bits=8) public boolean isBOff;
  /**
   * Unlike the other collections here, this one has a fixed size of 2 and no bits width.
   */
  @Collection(fixedSize=2, seq=4) public List<Sublayer> sublayers;
  @AdvString(seq=5) public String label;
  @Unsigned(seq=6, bits=8) public boolean showSublayer;
}
