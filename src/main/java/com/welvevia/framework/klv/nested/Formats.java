/*
 * Wraps a single Fader.Format, declared as a 32-bit unsigned field, so that in JSON it appears as
 * the bare constant name, such as "ST".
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

public class Formats implements JsonSerializer<Formats>, JsonDeserializer<Formats>{ 
	@Unsigned(seq=1, bits=32) public Fader.Format format;	

  public Formats() {}  
	
	public Formats(Fader.Format value) {
	  format = value;
	}
	
	/**
	 * src.format must not be null, since name() is called on it.
	 */
	@Override public JsonElement serialize(Formats src, Type typeOfSrc, JsonSerializationContext context) {
		return new JsonPrimitive(src.format.name());
	}

	/**
	 * valueOf needs an exact, case-sensitive constant name, and any other string throws
	 * IllegalArgumentException.
	 */
	@Override public Formats deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		return new Formats(Fader.Format.valueOf(json.getAsString()));
	}
}
