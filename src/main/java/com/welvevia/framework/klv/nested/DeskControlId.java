/*
 * Identifies a desk control by feature, control and index, which its annotations pack into 12, 12
 * and 8 bits of one 32-bit buffer. It also converts to and from a dotted string that serves as its
 * JSON form. The class-based and string constructors fill the same three fields, so a value built
 * either way serializes the same.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvMessage;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class DeskControlId implements JsonSerializer<DeskControlId>, JsonDeserializer<DeskControlId> {
  @Unsigned(seq=1, bits=12, bitBuffer=32) public int feature;
  @Unsigned(seq=2, bits=12, bitBuffer=32) public int control;
  @Unsigned(seq=3, bits=8, bitBuffer=32)  public int index;
  
  public DeskControlId() {}  

  public DeskControlId(Class<? extends KlvMessage> feature, int control, int index) {
    this.feature = key(feature);
    this.control = control;
    this.index = index;
  }
    
  /**
   * Parses "feature.control.index", so "3.17.0" gives feature 3, control 17 and index 0. Fewer
   * than three parts, or a non-numeric part, throws.
   */
  public DeskControlId(String s) {
    String[] t = s.split("\\.");
    feature = Integer.parseInt(t[0]);
    control = Integer.parseInt(t[1]); 
    index = Integer.parseInt(t[2]);
  }
  
  private static int key(Class<? extends KlvMessage> c) {
    return c.getAnnotation(Key.class).value();
  }
       
   @Override public JsonElement serialize(DeskControlId src, Type typeOfSrc, JsonSerializationContext context) {
    return new JsonPrimitive(String.format("%s.%s.%s", src.feature, src.control, src.index));
  }

  @Override public DeskControlId deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    return new DeskControlId(json.getAsString());
  }  
}
