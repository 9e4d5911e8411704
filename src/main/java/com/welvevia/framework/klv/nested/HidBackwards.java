/*
 * Holds four address bytes in one 32-bit buffer, written as text in reverse order, d.c.b.a,
 * followed by a colon part.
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

public class HidBackwards implements JsonSerializer<HidBackwards>, JsonDeserializer<HidBackwards> {
	@Unsigned(seq=1, bits=8, bitBuffer=32) public int a;
	@Unsigned(seq=2, bits=8, bitBuffer=32) public int b;
	@Unsigned(seq=3, bits=8, bitBuffer=32) public int c;
	@Unsigned(seq=4, bits=8, bitBuffer=32) public int d;
	
  public HidBackwards() {}
	
	public HidBackwards(String s) {
		String[] colon = s.split(":");
		String[] octet = colon[0].split("\\.");
		d = Integer.parseInt(octet[0]);
		c = Integer.parseInt(octet[1]);
		b = Integer.parseInt(octet[2]);
		a = Integer.parseInt(octet[3]);
	}
	
	@Override public JsonElement serialize(HidBackwards src, Type typeOfSrc, JsonSerializationContext context) {
		return new JsonPrimitive(String.format("%s.%s.%s.%s:%s", src.d, src.c, src.b, src.a, 0));
	}

	@Override public HidBackwards deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		return new HidBackwards(json.getAsString());
	}
}
