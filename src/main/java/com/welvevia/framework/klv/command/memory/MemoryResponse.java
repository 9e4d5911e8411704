package com.welvevia.framework.klv.command.memory;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * Memory responses
 */
@Key(160)
public class MemoryResponse extends KlvCommand {
  /**
   * The key of memory response
   */
  @Keyed(seq = 1, bits = 32)
  public int type;
}
