/*
 * Answers system-status messages with a reply that keeps closed entries. Each incoming message is
 * rebuilt into a new one, closed entries are remembered by id, and any remembered closed entry
 * that is absent from the list is appended before the reply goes back to the sender.
 */
package com.welvevia.assist.actor.delegate;

import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.KLVDelegateActor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.klv.command.DmSystemStatusMessages;
import com.welvevia.framework.klv.nested.SystemStatusMessage;
import com.welvevia.framework.misc.Json;

import java.util.HashMap;

@KLVDelegateActor(
    values = {DmSystemStatusMessages.class}
)
public class DmSystemStatusMessagesActor extends Actor {

    // Closed messages keyed by id. A later closed message with the same id replaces the entry, and
    // entries are kept across calls, so a closure reported once reappears in every later reply.
    HashMap<Integer, SystemStatusMessage> fixedMessages = new HashMap<>();

    @SubscribeDirected
    public void onMessage(DmSystemStatusMessages dmSystemStatusMessages) {
        DmSystemStatusMessages copy = new DmSystemStatusMessages(dmSystemStatusMessages);

        // See which are fixed/closed and store those new ones
        for (SystemStatusMessage systemStatusMessage : copy.getMessages()) {
            // A non-empty dateClosed marks the message as closed.
            if (!systemStatusMessage.dateClosed.equals("")) {
                fixedMessages.put(systemStatusMessage.getId(), systemStatusMessage);
            }
        }

        // Then add any stored fixed message that is missing from the received list
        for (SystemStatusMessage fixedMessage : fixedMessages.values()) {
            // Presence is tested with List.contains, so it depends on how SystemStatusMessage
            // defines equality.
            if (!copy.getMessages().contains(fixedMessage)) {
                copy.getMessages().add(fixedMessage);
            }
        }

        copy.setDelegateData(new Json());
        this.sender().tell(copy, self());
    }
}
