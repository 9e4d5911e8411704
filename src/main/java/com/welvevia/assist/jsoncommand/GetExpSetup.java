/*
 * Command type GetExpSetup carrying a Json message, adding nothing beyond the JsonCommand base.
 */
package com.welvevia.assist.jsoncommand;

import com.welvevia.framework.jsoncommand.JsonCommand;
import com.welvevia.framework.misc.Json;

public class GetExpSetup extends JsonCommand {
    public GetExpSetup(Json json)
    {
        super(json);
    }
}
