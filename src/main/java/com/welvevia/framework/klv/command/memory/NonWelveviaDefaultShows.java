/*
 * Memory response under key 13 that carries its default shows as a single nested ShowMultiple
 * field.
 */
package com.welvevia.framework.klv.command.memory;

import com.welvevia.framework.klv.nested.ShowMultiple;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

/**
 * Default shows response from non-welvevia queries
 */
@Key(13)
public class NonWelveviaDefaultShows extends MemoryResponse {
  @Nested(seq = 1)
  public ShowMultiple shows;
}
