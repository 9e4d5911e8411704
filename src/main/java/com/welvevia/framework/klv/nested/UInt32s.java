/*
 * Wraps one int, tagged as a 32-bit unsigned field, and acts as its own Gson adapter, so the JSON
 * form is a bare number rather than an object with a value member. serialize and deserialize read
 * and build the instances passed to them, never the adapter object that Gson calls.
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

public class UInt32s implements JsonSerializer<UInt32s>, JsonDeserializer<UInt32s>
{
    @Unsigned(seq = 1, bits = 32)
    public int value;

    public UInt32s()
    {
    }

    public UInt32s(int value)
    {
        this.value = value;
    }

    @Override
    public JsonElement serialize(UInt32s src, Type typeOfSrc, JsonSerializationContext context)
    {
        return new JsonPrimitive(src.value);
    }

    @Override
    public UInt32s deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        // getAsInt also accepts a string primitive that holds digits; an element that is not
        // numeric makes Gson throw.
        return new UInt32s(json.getAsInt());
    }
}
