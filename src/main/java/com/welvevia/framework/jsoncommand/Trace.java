/*
 * Subclass of JsonCommand that adds nothing, so it differs only in its type.
 */
package com.welvevia.framework.jsoncommand;

import com.welvevia.framework.misc.Json;

public class Trace extends JsonCommand {

  public Trace(Json json) {
    super(json);
  }

}
