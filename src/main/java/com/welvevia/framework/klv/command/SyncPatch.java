package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * Sync Patch Command
 */
@Key(194)
public class SyncPatch extends KlvCommand {
  /**
   * The index of the input channel to patch to
   */
  @Unsigned(seq = 1, bits = 32)
  public int index;

  /**
   * The index of the source to patch
   */
  @Unsigned(seq = 2, bits = 8)
  public int syncSourceIndex;

  /**
   * The index of the video rate
   */
  @Unsigned(seq = 3, bits = 8)
  public int videoRateIndex;
}
