/*
 * Wraps one int, tagged as an 8-bit unsigned field, and acts as its own Gson adapter, so the JSON
 * form is a bare number rather than an object with a value member. The adapter methods work on the
 * instances passed to them, not on the adapter object itself.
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

public class UInt8s implements JsonSerializer<UInt8s>, JsonDeserializer<UInt8s>
{
    @Unsigned(seq = 1, bits = 8)
    public int value;

    public UInt8s()
    {
    }

    public UInt8s(int value)
    {
        this.value = value;
    }

    public String toString()
    {
        // Prints only the number, for example "7" for a value of 7.
        return String.valueOf(value);
    }

    @Override
    public JsonElement serialize(UInt8s src, Type typeOfSrc, JsonSerializationContext context)
    {
        return new JsonPrimitive(src.value);
    }

    @Override
    public UInt8s deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        // getAsInt also accepts a string primitive that holds digits; an element that is not
        // numeric makes Gson throw.
        return new UInt8s(json.getAsInt());
    }
}
