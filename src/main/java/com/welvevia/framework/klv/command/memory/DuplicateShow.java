/*
 * Memory response under key 23 that holds a nested ShowMultiple of shows, with all remaining bytes
 * kept raw in rest.
 */
package com.welvevia.framework.klv.command.memory;

import com.welvevia.framework.klv.nested.ShowMultiple;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Rest;

/**
 * Duplicate show response
 */
@Key(23)
public class DuplicateShow extends MemoryResponse {

  @Nested(seq = 1)
  public ShowMultiple shows;

  @Rest(seq = 2)
  byte[] rest;
}
