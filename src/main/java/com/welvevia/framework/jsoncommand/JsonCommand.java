/*
 * Wraps a Json message and reads its fields through accessors that hand each key straight to the
 * wrapped Json. The browser and tab ids are the only values converted here, and toString returns
 * the wrapped message's own text.
 */
package com.welvevia.framework.jsoncommand;

import com.welvevia.framework.misc.Json;

import java.util.UUID;

public class JsonCommand {

  Json json;

  public JsonCommand(Json json) {
    this.json = json;
  }

  /**
   * The "browser" field must hold a UUID string: UUID.fromString throws IllegalArgumentException
   * on a malformed value, and tab() works the same way.
   */
  public UUID browser() {
    return UUID.fromString(json.string("browser"));
  }

  public UUID tab() {
    return UUID.fromString(json.string("tab"));
  }

  public String key() {
    return json.key();
  }

  public Json data() { return json.data(); }

  public boolean has(String key) {
    return json.has(key);
  }

  public int integer(String key) {
    return json.integer(key);
  }

  public String string(String key) {
    return json.string(key);
  }

  public boolean asBoolean(String key) { return json.asBoolean(key); }

  @Override
  public String toString() {
    return json.toString();
  }

}
