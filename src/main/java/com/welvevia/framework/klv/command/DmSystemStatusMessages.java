/*
 * KLV command key 0x02d4 holding a collection of SystemStatusMessage entries, with a copy
 * constructor that gives the new command its own list.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.SystemStatusMessage;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.ArrayList;
import java.util.List;

@Key(0x02d4)
public class DmSystemStatusMessages extends KlvCommand {

  @Collection(seq = 1, bits = 32)
  List<SystemStatusMessage> messages;

  public DmSystemStatusMessages() {
    super();
  }

  public DmSystemStatusMessages(DmSystemStatusMessages copy) {
    super(copy);
    // The copy is shallow: changes to either list stay separate, but the message objects are
    // shared, and a null list on copy throws NullPointerException.
    this.messages = new ArrayList<>(copy.getMessages());
  }


  public List<SystemStatusMessage> getMessages() {
    return messages;
  }


}
