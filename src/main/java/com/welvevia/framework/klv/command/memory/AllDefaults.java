package com.welvevia.framework.klv.command.memory;

import com.welvevia.framework.klv.nested.ShowMultiple;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

/**
 * Default shows response
 */
@Key(5)
public class AllDefaults extends MemoryResponse {
  /**
   * The list of shows
   */
  @Nested(seq = 1)
  public ShowMultiple shows;
}
