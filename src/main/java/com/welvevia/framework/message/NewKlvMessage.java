/*
 * Carries an incoming KlvMessage with a snapshot of the two-way map between session numbers and
 * browser UUIDs.
 */
package com.welvevia.framework.message;

import com.welvevia.framework.net.klv.KlvMessage;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import java.util.UUID;

/**
 * A new {@link KlvMessage} has come, and so here it is.
 */
public class NewKlvMessage {

    private ImmutableBiMap<Integer, UUID> browserUUIDByMcsSession;
    private KlvMessage klvMessage;

    public NewKlvMessage(KlvMessage aKlvMessage, BiMap<Integer, UUID> browserUUIDByMcsSessionMap) {
        klvMessage = aKlvMessage;
        // copyOf keeps later edits to the caller's map out; being a bimap, each session and each
        // UUID appears only once.
        browserUUIDByMcsSession = ImmutableBiMap.copyOf(browserUUIDByMcsSessionMap);
    }

    public ImmutableBiMap<Integer, UUID> getBrowserUUIDByMcsSession() {
        return browserUUIDByMcsSession;
    }

    public KlvMessage getKlvMessage() {
        return klvMessage;
    }
}
