package com.welvevia.framework.message;

import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.klv.KlvMessage;

/**
 * Carries a keyed command, as Json and as Klv, to be added into a cache.
 */
public class AddToCacheMessage {


    /**
     * All three fields keep the references passed in, so later changes to the Json or KlvMessage
     * can be seen through this message.
     */
    private final String key;
    private final Json commandCacheJson;
    private final KlvMessage commandCacheKlv;

    public AddToCacheMessage(String aKey, Json aCommandCacheJson, KlvMessage aCommandCacheKlv) {
        key = aKey;
        commandCacheJson = aCommandCacheJson;
        commandCacheKlv = aCommandCacheKlv;
    }

    /**
     * The key under which the command is stored in the cache.
     */
    public String getKey() {
        return key;
    }


    public Json getCommandCacheJson() {
        return commandCacheJson;
    }

    public KlvMessage getCommandCacheKlv() {
        return commandCacheKlv;
    }
}
