/*
 * KLV command key 0x02da, marked @ToDmd, naming a 32-bit msgId and an 8-bit read flag that
 * defaults to true.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.ToDmd;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@ToDmd
@Key(0x02da)
public class DmSystemStatusRead extends KlvCommand {

  @Unsigned(seq = 1, bits = 32)
  public int msgId;

  @Unsigned(seq = 2, bits = 8)
  public boolean read = true;


}
