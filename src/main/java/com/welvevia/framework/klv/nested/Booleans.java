/*
 * Wraps one boolean held in an 8-bit unsigned field and gives it a bare true/false form in
 * toString and in Gson JSON, rather than an object.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class Booleans implements JsonSerializer<Booleans>, JsonDeserializer<Booleans> {
  @Unsigned( seq = 1, bits= 8 ) public boolean value;

  public Booleans() {}

  public Booleans( boolean value ) {
    this.value = value;
  }

  @Override
  public String toString() {
    return String.valueOf( value );
  }

  /**
   * Reads src rather than this, so the adapter instance holds no state that matters.
   */
  @Override
  public JsonElement serialize(Booleans src, Type typeOfSrc, JsonSerializationContext context) {
    return new JsonPrimitive( src.value );
  }

  /**
   * Builds a fresh wrapper from the element's boolean value and leaves the receiving instance
   * unchanged.
   */
  @Override
  public Booleans deserialize(
      JsonElement json,
      Type typeOfT,
      JsonDeserializationContext context) throws JsonParseException {
    return new Booleans( json.getAsBoolean() );
  }
}
