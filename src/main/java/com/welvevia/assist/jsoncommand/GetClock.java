/*
 * Command type GetClock wrapping a Json message, handed to the JsonCommand constructor.
 */
package com.welvevia.assist.jsoncommand;

import com.welvevia.framework.jsoncommand.JsonCommand;
import com.welvevia.framework.misc.Json;

public class GetClock extends JsonCommand {
    public GetClock(Json json)
    {
        super(json);
    }
}
