package com.welvevia.framework.klv.command.memory;

import com.welvevia.framework.klv.nested.MemorySingle;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

/**
 * Memories response filled by C160
 */
@Key(2)
public class MemoriesC160 extends MemoryResponse {
  /**
   * The list of memories
   */
  @Collection(seq = 1, bits = 32)
  public List<MemorySingle> memories;
}
