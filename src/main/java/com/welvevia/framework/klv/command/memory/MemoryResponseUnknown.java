package com.welvevia.framework.klv.command.memory;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

/**
 * Unknown memory response - can't find an appropriate extension
 */
@KeyUnknown
public class MemoryResponseUnknown extends MemoryResponse {

  /**
   * Keeps the unrecognised payload as raw bytes so the response can still be decoded.
   */
  @Rest(seq = 1)
  byte[] rest;
}
