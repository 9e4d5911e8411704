/*
 * KLV command key 5201 carrying a single 8-bit mcsSessionId.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(5201)
public class DeregisterSession extends KlvCommand {

  // Mcs Access Session ID
  @Unsigned(seq = 1, bits = 8)
  public int mcsSessionId;

  /**
   * Leaves mcsSessionId at its default of 0 until it is set.
   */
  public DeregisterSession() {
  }

  /**
   * The Integer is unboxed on assignment, so passing null throws NullPointerException.
   */
  public DeregisterSession(Integer mcsSessionId) {
    this.mcsSessionId = mcsSessionId;
  }
}
