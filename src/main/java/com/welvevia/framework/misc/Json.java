package com.welvevia.framework.misc;

import com.welvevia.framework.klv.command.TargetedPanelEvent;
import com.welvevia.framework.klv.command.TargetedSessionPanelEvent;
import com.welvevia.framework.klv.command.WrappedTargetedPanelEvent;
import com.welvevia.framework.klv.nested.AdvKey;
import com.welvevia.framework.klv.nested.DeskControlId;
import com.welvevia.framework.klv.nested.FaderKey;
import com.welvevia.framework.klv.nested.Hid;
import com.welvevia.framework.klv.nested.HidBackwards;
import com.welvevia.framework.klv.nested.HidNoPort;
import com.welvevia.framework.klv.nested.IpAddress;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.klv.nested.UInt16s;
import com.welvevia.framework.klv.nested.UInt32s;
import com.welvevia.framework.klv.nested.UInt8s;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * A way of bridging json objects over the wire
 */
public class Json {

    /**
     * These adapters control how the listed types map to and from JSON; any other type falls back
     * to Gson's field reflection.
     */
    static private Gson GSON = new GsonBuilder()
          .registerTypeAdapter(AdvKey.class, new AdvKey())
          .registerTypeAdapter(DeskControlId.class, new DeskControlId())
          .registerTypeAdapter(FaderKey.class, new FaderKey())
          .registerTypeAdapter(Hid.class, new Hid())
          .registerTypeAdapter(HidNoPort.class, new HidNoPort())
          .registerTypeAdapter(HidBackwards.class, new HidBackwards())
          .registerTypeAdapter(PathId.class, new PathId())
          .registerTypeAdapter(Strings.class, new Strings())
          .registerTypeAdapter(TargetedPanelEvent.class, new TargetedPanelEvent())
          .registerTypeAdapter(WrappedTargetedPanelEvent.class, new WrappedTargetedPanelEvent())
          .registerTypeAdapter(TargetedSessionPanelEvent.class, new TargetedSessionPanelEvent())
          .registerTypeAdapter(UInt16s.class, new UInt16s())
          .registerTypeAdapter(UInt32s.class, new UInt32s())
          .registerTypeAdapter(UInt8s.class, new UInt8s())
          .registerTypeAdapter(IpAddress.class, new IpAddress())
          .create();


    private JsonObject data;

    /**
     * Construct an "empty" JSON object
     */
    public Json() {
        data = new JsonObject();
    }

    /**
     * Construct a json wrapper around an existing object
     *
     * @param object to be converted to json via field reflection
     */
    public Json(Object object) {
        // This throws if the object does not serialise to a JSON object, for example a string or
        // an array.
        data = GSON.toJsonTree(object).getAsJsonObject();
    }

    /**
     * Construct a Json object with a sub-array.
     *
     * @param key    name for the array
     * @param object array object to be wrapped
     */
    public Json(String key, Object object) {
        data = new JsonObject();
        // The object must serialise to a JSON array, or this throws.
        data.add(key, GSON.toJsonTree(object).getAsJsonArray());
    }

    /**
     * Construct a Json object by parsing the message parameter.
     */
    public Json(String message) {
        // Malformed text, or text whose top level is not an object, makes this throw.
        data = new JsonParser().parse(message).getAsJsonObject();
    }

    /**
     * Create a view onto an existing object; both share the same underlying data.
     */
    public Json(Json delegate) {
        // Both wrappers share the same data, so a change through either one is seen by both.
        this.data = delegate.data;
    }

    /**
     * Helper constructor for making this code cleaner
     */
    public Json(JsonElement element) {
        data = element.getAsJsonObject();
    }


    /**
     * Create a java object
     */
    public <T> T toObject(Class<T> anonClass) {
        return GSON.fromJson(data, anonClass);
    }


    public Json remove(String key) {
        data.remove(key);
        return this;
    }

    /**
     * Conditionally remove a key
     *
     * @param key       the entry to potentially remove
     * @param predicate the test to decide if the entry should be removed
     * @return the object this was called on for call chaining
     */
    public Json remove(String key, Predicate<Json> predicate) {
        if (predicate.test(this)) {
            data.remove(key);
        }
        return this;
    }

    public String string(String field) {
        // A missing field gives null; a present field that is not a primitive throws.
        return data.has(field) ? data.get(field).getAsString() : null;
    }

    /**
     * Read a field as an int
     */
    public int integer(String field) {
        // Unlike string(), a missing field is not handled here and throws.
        return data.get(field).getAsInt();
    }

    public Number number(String field, Number dflt) {
        // The default is used only when the field is absent, not when it holds JSON null.
        return (data.has(field)) ? data.get(field).getAsNumber() : dflt;
    }

    /**
     * Map a sub object from the Json message onto a Java object instance
     */
    public <T> T object(String field, Class<T> anonClass) {
        return GSON.fromJson(data.get(field), anonClass);
    }

    /**
     * Is true or false
     */
    public boolean asBoolean(String field) {
        return data.get(field).getAsBoolean();
    }

    public int size() {
        return data.entrySet().size();
    }


    public int size(String arrayField) {
        // This throws if the field is absent or is not an array.
        return data.getAsJsonArray(arrayField).size();
    }

    public String toString() {
        return data.toString();
    }

    /**
     * Does this object have any data for key, no matter what type
     */
    public boolean has(String key) {
        return data.has(key);
    }

    public String key() {
        return string("key");
    }

    public String path() {
        return string("path");
    }

    public String cmd() {
        return string("cmd");
    }

    /**
     * @return the "data" field wrapped as a Json object
     */
    public Json data() {
        // A missing "data" field, or one that is not an object, makes this throw.
        return new Json(data.get("data"));
    }

    public Stream<Json> stream(String field) {
        // The true argument makes the stream parallel, so the order in which elements are handled
        // is not fixed.
        return StreamSupport.stream(data.getAsJsonArray(field).spliterator(), true).map(Json::new);
    }

    /**
     * Copy a field of this object into another object
     *
     * @param destination receives the copied field data
     * @return returns same object to allow call chaining
     */
    public Json copy(String field, Json destination) {
        // The element is shared, not deep-copied, so both objects point to the same subtree.
        destination.data.add(field, data.get(field));
        return this;
    }

    /**
     * Set a String field in a JSON Object
     */
    public Json add(String key, String value) {
        data.addProperty(key, value);
        return this;
    }

    public Json add(String key, int value) {
        data.addProperty(key, value);
        return this;
    }

    public Json add(String key, boolean value) {
        data.addProperty(key, value);
        return this;
    }

    public Json add(String key, JsonArray value) {
        data.add(key, value);
        return this;
    }

    /**
     * A little helper to allow building query responses.
     * Appends to the field if it is already an array, otherwise sets it.
     */
    public Json add(String field, Json object) {
        // Repeated calls with an existing array append to it. Otherwise the field is replaced, so
        // a second call without an array overwrites the first value.
        if (data.get(field) instanceof JsonArray) {
            data.getAsJsonArray(field).add(object.data);
        } else data.add(field, object.data);
        return this;
    }

    /**
     * Set a field to an array converted from the given object.
     *
     * @param field field name in the final JSON
     * @param value object to be converted to a json array
     * @return original object for chaining
     */
    public Json add(String field, Object value) {
        // The value must serialise to a JSON array, or this throws.
        data.add(field, GSON.toJsonTree(value).getAsJsonArray());
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Objects are compared by their JSON content, not by identity.
        return (o instanceof Json) && ((Json) o).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
