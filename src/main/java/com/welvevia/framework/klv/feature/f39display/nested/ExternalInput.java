/*
 * Describes one external input: an index, name, format, label, a 32-bit-width list of
 * ExternalInputLeg entries and a lock state.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.OutputPort;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class ExternalInput {
  /**
   * Package-private, as are format and legs, yet it still carries a seq, so it remains in the
   * 1-to-6 sequence.
   */
  @Unsigned(seq = 1, bits = 32)
  int index;

  @AdvString(seq = 2)
  public String name;

  @Unsigned(seq = 3, bits = 32)
  Fader.Format format;

  @AdvString(seq = 4)
  public String label;

  @Collection(seq = 5, bits = 32)
  List<ExternalInputLeg> legs;

  @Unsigned(seq = 6, bits = 32)
  public OutputPort.Lock lock;
}
