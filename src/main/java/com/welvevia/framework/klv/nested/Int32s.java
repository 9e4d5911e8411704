/*
 * Wraps a signed 32-bit value in a long and serves as its own Gson adapter, writing the bare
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

public class Int32s implements JsonSerializer<Int32s>, JsonDeserializer<Int32s> {
    /**
     * A long holds every value in the signed 32-bit range, from -2147483648 to 2147483647, without
     * overflow.
     */
    @Signed(seq = 1, bits = 32)
    public long value;

    public Int32s() {
    }

    public Int32s(final long aValue) {
        this.value = aValue;
    }

    @Override
    public JsonElement serialize(final Int32s src, final Type typeOfSrc, final JsonSerializationContext context) {
        return new JsonPrimitive(src.value);
    }

    @Override
    public Int32s deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // getAsInt covers exactly that signed 32-bit range, and the int widens to long on the way
        // into the constructor.
        return new Int32s(json.getAsInt());
    }
}
