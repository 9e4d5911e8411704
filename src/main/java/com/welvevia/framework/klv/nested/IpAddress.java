/*
 * Holds a dotted address as four 8-bit unsigned fields in one 32-bit bit buffer, and serves as its
 * own Gson adapter using the plain "a.b.c.d" form.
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

public class IpAddress implements JsonSerializer<IpAddress>, JsonDeserializer<IpAddress> {
    @Unsigned(seq = 1, bits = 8, bitBuffer = 32)
    public int a;

    @Unsigned(seq = 2, bits = 8, bitBuffer = 32)
    public int b;

    @Unsigned(seq = 3, bits = 8, bitBuffer = 32)
    public int c;

    @Unsigned(seq = 4, bits = 8, bitBuffer = 32)
    public int d;

    public IpAddress() {
    }

    public IpAddress(final String toString) {
        // The dot is escaped because String.split takes a regular expression, where a bare dot
        // matches every character.
        final String[] split = toString.split("\\.");
        a = Integer.parseInt(split[0]);
        b = Integer.parseInt(split[1]);
        c = Integer.parseInt(split[2]);
        d = Integer.parseInt(split[3]);
    }

    @Override
    public JsonElement serialize(final IpAddress src, final Type typeOfSrc, final JsonSerializationContext context) {
        return new JsonPrimitive(String.format("%s.%s.%s.%s", src.a, src.b, src.c, src.d));
    }

    @Override
    public IpAddress deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        return new IpAddress(json.getAsString());
    }
}
