package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * Carries a session, a sublayer and the originating fader section, each packed as one unsigned
 * byte in seq order.
 */
@Key(5207)
public class AllSublayer extends KlvCommand {


  // Mcs Access Session ID
  @Unsigned(seq = 1, bits = 8)
  public int mcsSessionId;

  // Subsrface Id in Layer
  @Unsigned(seq = 2, bits = 8)
  public int sublayer;

  // the fader section of the control originating the command
  @Unsigned(seq = 3, bits = 8)
  public int originatingFaderSection;
}
