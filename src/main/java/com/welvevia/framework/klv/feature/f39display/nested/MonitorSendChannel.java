/*
 * Describes a monitor send channel shaped like MonitorReturnChannel, except that its 32-bit-width
 * list of MonitorSendLeg entries is named entries rather than legs.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.OutputPort;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class MonitorSendChannel {
  @Unsigned(seq = 1, bits = 32)
  public int index;

  @AdvString(seq = 2)
  public String name;

  @Unsigned(seq = 3, bits = 32)
  public Fader.Format format;

  @AdvString(seq = 4)
  public String label;

  @Collection(seq = 5, bits = 32)
  public List<MonitorSendLeg> entries;

  /**
   * Like the return channel's lock, this is a 32-bit enum at seq 6.
   */
  @Unsigned(seq = 6, bits = 32)
  public OutputPort.Lock lock;

}
