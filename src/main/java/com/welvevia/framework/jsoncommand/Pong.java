/*
 * Subclass of JsonCommand that adds nothing, so it differs only in its type.
 */
package com.welvevia.framework.jsoncommand;

import com.welvevia.framework.misc.Json;

public class Pong extends JsonCommand {

  public Pong(Json json) {
    super(json);
  }

}
