/*
 * KLV command key 0x02DE holding a collection of SystemStatusClosed entries. getClosed returns the
 * stored list itself, so changes made through it show in this command.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.SystemStatusClosed;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

@Key(0x02DE)
public class DmSystemStatusClosed extends KlvCommand {

  @Collection(seq = 1, bits = 32)
  List<SystemStatusClosed> closed;

  public List<SystemStatusClosed> getClosed() {
    return closed;
  }

}
