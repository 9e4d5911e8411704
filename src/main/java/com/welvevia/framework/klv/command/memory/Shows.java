package com.welvevia.framework.klv.command.memory;

import com.welvevia.framework.klv.nested.ShowMultiple;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

/**
 * Shows response
 */
@Key(0)
public class Shows extends MemoryResponse {
  /**
   * The list of shows
   */
  @Nested(seq = 1)
  public ShowMultiple shows;
}
