/*
 * Wraps a signed 16-bit value in a long and serves as its own Gson adapter, writing the bare
 * number and reading it back.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Signed;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class Int16s implements JsonSerializer<Int16s>, JsonDeserializer<Int16s> {
    @Signed(seq = 1, bits = 16)
    public long value;

    public Int16s() {
    }

    public Int16s(final long aValue) {
        this.value = aValue;
    }

    /**
     * Reads from src rather than this, so one adapter instance can serialize any Int16s.
     */
    @Override
    public JsonElement serialize(final Int16s src, final Type typeOfSrc, final JsonSerializationContext context) {
        return new JsonPrimitive(src.value);
    }

    @Override
    public Int16s deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // getAsInt reads the JSON number as an int and widens it to long, so a JSON value of -5
        // becomes value -5.
        return new Int16s(json.getAsInt());
    }
}
