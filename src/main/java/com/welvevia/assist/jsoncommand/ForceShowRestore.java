/*
 * Command type ForceShowRestore carrying a Json message, which it passes to the JsonCommand
 * constructor.
 */
package com.welvevia.assist.jsoncommand;

import com.welvevia.framework.jsoncommand.JsonCommand;
import com.welvevia.framework.misc.Json;

public class ForceShowRestore extends JsonCommand {
    public ForceShowRestore(Json json)
    {
        super(json);
    
    }
}
