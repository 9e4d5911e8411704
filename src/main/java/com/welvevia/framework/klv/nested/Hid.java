/*
 * Identifies a hardware item by four address bytes, a Style, an index and an extra number. These
 * fill two 32-bit buffers: 8+8+8+8 bits, then 16+4+12 bits. The String constructor and toString
 * convert to and from "a.b.c.d|STYLE|index|extra", which drops leading zero bytes and a zero
 * extra; that text is also the JSON form.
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

public class Hid implements JsonSerializer<Hid>, JsonDeserializer<Hid> {
  public enum Style { U, IN, OUT, GPI, GPO, DESK, HPI, HPO };
  @Unsigned(seq=1, bits=8, bitBuffer=32) public int a;
  @Unsigned(seq=2, bits=8, bitBuffer=32) public int b;
  @Unsigned(seq=3, bits=8, bitBuffer=32) public int c;
  @Unsigned(seq=4, bits=8, bitBuffer=32) public int d;
  @Unsigned(seq=5, bits=16, bitBuffer=32) public int extra;
  @Unsigned(seq=6, bits=4, bitBuffer=32) public Style style;
  @Unsigned(seq=7, bits=12, bitBuffer=32) public int index;

  /**
   * The unassigned value: toString returns "U" when its text is exactly this, and the constructor
   * expands "U" back into it.
   */
  private String U = "255.255.255.255|U|4095";
  private Pattern REGEX = Pattern.compile("^([0-9\\\\.]+\\|)?([A-Z]+)\\|([0-9]+)(\\|[0-9]+)?$");

  public Hid() {}
  
  public Hid(String s) {
    Matcher m = REGEX.matcher(s.equals("U") ? U : s);
    m.find();
    // Missing leading bytes are filled by prefixing "0.0.0." and taking the last four parts. So
    // "5|IN|3" gives a, b and c as 0 with d as 5, while "IN|3" gives all zeros.
    String[] octet = ("0.0.0." + (m.group(1) == null ? "0" : m.group(1).replace("|", ""))).split("\\.");
    a = Integer.parseInt(octet[octet.length - 4]);
    b = Integer.parseInt(octet[octet.length - 3]);
    c = Integer.parseInt(octet[octet.length - 2]);
    d = Integer.parseInt(octet[octet.length - 1]);
    style = Style.valueOf(m.group(2));
    index = Integer.parseInt(m.group(3).replace("|", ""));
    extra = m.group(4) == null ? 0 : Integer.parseInt(m.group(4).replace("|", ""));      
  }


  @Override
  public String toString() {
    
    String s = String.format("%s.%s.%s.%s|%s|%s|%s", a, b, c, d, style, index, extra)
        .replaceFirst("^0\\.", "").replaceFirst("^0\\.", "").replaceFirst("^0\\.", "")
        .replaceAll("^0\\|", "").replaceFirst("\\|0$", "");
    
    return s.equals(U) ? "U" : s;
  }
  
   @Override public JsonElement serialize(Hid src, Type typeOfSrc, JsonSerializationContext context) {
    return new JsonPrimitive(src.toString());
  }

  @Override public Hid deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    return new Hid(json.getAsString());
  }
}
