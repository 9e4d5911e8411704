/*
 * Describes a monitor return channel with the same shape as ExternalInput: index, name, format,
 * label, a 32-bit-width MonitorReturnLeg list and lock, with every field public.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.OutputPort;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class MonitorReturnChannel {
  @Unsigned(seq = 1, bits = 32)
  public int index;

  @AdvString(seq = 2)
  public String name;

  @Unsigned(seq = 3, bits = 32)
  public Fader.Format format;

  @AdvString(seq = 4)
  public String label;

  @Collection(seq = 5, bits = 32)
  public List<MonitorReturnLeg> legs;

  /**
   * The Lock enum is carried in 32 bits, wider than the 8-bit enums used in the leg classes.
   */
  @Unsigned(seq = 6, bits = 32)
  public OutputPort.Lock lock;

}
