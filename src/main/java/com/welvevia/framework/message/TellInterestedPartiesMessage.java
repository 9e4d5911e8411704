/*
 * Bundles a string key with a KlvMessage and a Json; the fields have no setters, so each message
 * stays fixed once built.
 */
package com.welvevia.framework.message;

import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.klv.KlvMessage;

public class TellInterestedPartiesMessage {

    private String key;
    private KlvMessage klvMessage;
    private Json json;


    public TellInterestedPartiesMessage(String aKey, KlvMessage aKlvMessage, Json aJson) {
        key = aKey;
        klvMessage = aKlvMessage;
        json = aJson;
    }


    public String getKey() {
        return key;
    }


    public KlvMessage getKlvMessage() {
        return klvMessage;
    }


    public Json getJson() {
        return json;
    }
}
