package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * Sync Reset Command
 */
@Key(692)
public class SyncReset extends KlvCommand {
  /**
   * The index of the input to reset
   */
  @Unsigned(seq = 1, bits = 32)
  public int index;
}
