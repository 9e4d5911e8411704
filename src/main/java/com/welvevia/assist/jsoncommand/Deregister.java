/*
 * Command type Deregister that wraps a Json message, adding nothing beyond the JsonCommand base.
 */
package com.welvevia.assist.jsoncommand;

import com.welvevia.framework.jsoncommand.JsonCommand;
import com.welvevia.framework.misc.Json;

public class Deregister extends JsonCommand {
    
    public Deregister(Json json)
    {
        super(json);
    }
}
