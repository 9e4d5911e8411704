/*
 * Wraps one Json command; the field has no setter, so it stays fixed after construction.
 */
package com.welvevia.framework.message;

import com.welvevia.framework.misc.Json;

public class TellBrowserCommandMessage {
    private Json json;


    public TellBrowserCommandMessage(Json aJson) {
        json = aJson;
    }


    public Json getJson() {
        return json;
    }
}
