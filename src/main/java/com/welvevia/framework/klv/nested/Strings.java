/*
 * Wraps one string for the wire as an AdvString. It also acts as its own Gson serializer and
 * deserializer, so in JSON a Strings appears as a bare string rather than as an object. Both
 * adapter methods use only their arguments, never this.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class Strings implements JsonSerializer<Strings>, JsonDeserializer<Strings> {
	@AdvString(seq = 1)
	public String value;

	public Strings() {
	}

	public Strings(final String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		// String.valueOf turns a null value into the text null. Since serialize writes that text,
		// a null value comes back through deserialize as the string null.
		return String.valueOf(value);
	}

	@Override
	public JsonElement serialize(final Strings src, final Type typeOfSrc, final JsonSerializationContext context) {
		return new JsonPrimitive(src.toString());
	}

	@Override
	public Strings deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
		return new Strings(json.getAsString());
	}
}
