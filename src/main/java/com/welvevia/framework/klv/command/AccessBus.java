package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * Fields go on the wire in seq order, so renumbering seq changes the message layout.
 */
@Key(5208)
public class AccessBus extends KlvCommand {


  // Mcs Access Session ID
  @Unsigned(seq = 1, bits = 8)
  public int mcsSessionId;

  // Type of Bus
  @Unsigned(seq = 2, bits = 32)
  public PathId.PathType type;

  // Bus Index number
  @Unsigned(seq = 3, bits = 8)
  public int busIndex;
}
