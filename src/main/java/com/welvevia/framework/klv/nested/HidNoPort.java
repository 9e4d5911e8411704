/*
 * Holds a four-part dotted address as four 8-bit unsigned fields sharing one 32-bit bit buffer,
 * and acts as its own Gson adapter that writes it as an "a.b.c.d:0" string and reads it back from
 * such a string.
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

public class HidNoPort implements JsonSerializer<HidNoPort>, JsonDeserializer<HidNoPort> {
    @Unsigned(seq = 1, bits = 8, bitBuffer = 32)
    public int a;

    @Unsigned(seq = 2, bits = 8, bitBuffer = 32)
    public int b;

    @Unsigned(seq = 3, bits = 8, bitBuffer = 32)
    public int c;

    @Unsigned(seq = 4, bits = 8, bitBuffer = 32)
    public int d;

    public HidNoPort() {
    }

    public HidNoPort(final String toString) {
        final String[] split = toString.split(":");
        final String[] parts = split[0].split("\\.");
        a = Integer.parseInt(parts[0]);
        b = Integer.parseInt(parts[1]);
        c = Integer.parseInt(parts[2]);
        d = Integer.parseInt(parts[3]);
    }

    @Override
    public JsonElement serialize(final HidNoPort src, final Type typeOfSrc, final JsonSerializationContext context) {
        return new JsonPrimitive(String.format("%s.%s.%s.%s:%s", src.a, src.b, src.c, src.d, 0));
    }

    @Override
    public HidNoPort deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        return new HidNoPort(json.getAsString());
    }
}
