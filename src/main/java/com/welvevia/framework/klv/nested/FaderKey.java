/*
 * Identifies a fader by layer, zero-based number and sublayer, and converts it to and from text
 * such as "L2F5b", which is also its JSON form. key() folds the three fields into one int, and
 * equals compares that int. hashCode uses only number.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FaderKey implements JsonSerializer<FaderKey>, JsonDeserializer<FaderKey> {
  /**
   * Group 1 is the layer, group 2 the one-based fader number, and group 3 an optional "b" that
   * selects sublayer B.
   */
  static Pattern PATTERN = Pattern.compile("L([0-9]+)F([0-9]+)(b)?");
  public enum Sublayer {A, B};
  @Unsigned(seq=1, bits=32) public int number;
  @Unsigned(seq=2, bits=32) public int layer;
  @Unsigned(seq=3, bits=32) public Sublayer sublayer;
      
  public FaderKey() {}
  public FaderKey(int number, int layer, Sublayer sublayer) {
    this.number = number;
    this.layer = layer;
    this.sublayer = sublayer;
  }

   
  /**
   * Takes the first match of PATTERN in the text, so "L2F5b" gives layer 2, number 4 and sublayer
   * B. Text with no match makes group throw.
   */
  public FaderKey(String s) {
    Matcher m = PATTERN.matcher(s);
    m.find(); 
    number = Integer.parseInt(m.group(2)) - 1;
    layer = Integer.parseInt(m.group(1));
    sublayer = m.group(3) != null && m.group(3).equals("b") ? Sublayer.B : Sublayer.A;    
  }

  @Override
  public boolean equals(Object o) {
    return o != null && (o == this || (o.getClass() == getClass() && ((FaderKey)o).key() == key()));
  }
  
  /**
   * The layer is shifted into the top byte, the sublayer ordinal plus one into the next, and the
   * number is added. For layer 2, sublayer B and number 4 this gives 33554432 + 131072 + 4 =
   * 33685508. sublayer must not be null.
   */
  public int key() {
    return (layer << 24) + ((sublayer.ordinal() + 1) << 16) + number;
  }
  
  @Override
  public int hashCode() {
    return number;
  }
  
  @Override
  public String toString() {
    return "L" + layer + "F" + (number + 1) + (sublayer == Sublayer.A ? "" : "b");
  }
  
  @Override public JsonElement serialize(FaderKey src, Type typeOfSrc, JsonSerializationContext context) {
    return new JsonPrimitive(src.toString());
  }

  @Override public FaderKey deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    return new FaderKey(json.getAsString());
  }
}
