/*
 * KLV command key 0x02d3, marked @ToDmd, asking for entries from fromIndex to toIndex, both as
 * signed 32-bit values, plus an 8-bit signed flags value.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.ToDmd;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.klv.KlvCommand;

@ToDmd
@Key(0x02d3)
public class DmSystemStatusRequest extends KlvCommand {

  @Signed(seq = 1, bits = 32)
  int fromIndex = 0;

  /**
   * The signed encoding lets the default of -1 be sent as it is.
   */
  @Signed(seq = 2, bits = 32)
  int toIndex = -1;

  // write 1 open 2 closed 7 for both
  @Signed(seq = 3, bits = 8)
  int flags = 0;

}
