package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;
import com.google.common.base.CaseFormat;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A 32-bit path id: the PathType ordinal << 24, a 16-bit number << 8 and an 8-bit component.
 * Its text (and JSON) form is "Type/number/component", e.g. "Channel/3/0", which is what
 * PathUtils.isPath accepts; an empty text gives the unspecified path 0x00FFFF00.
 */
public class PathId implements JsonSerializer<PathId>, JsonDeserializer<PathId> {
  public static final long UNSPECIFIED = 0x00FFFF00L;

  /** Same order as the desk's path types; the ordinal is sent in 8 bits. */
  public enum PathType {
    TYPE_UNSPECIFIED, CHANNEL, GROUP, MAIN, TRACK, AUX, AFL, PFL, VCA_MASTER, DIRECT_OUTPUT,
    EXTERNAL_INPUT, MIX_MINUS, AUTO_MINUS, MIX_MINUS_OUTPUT, OAC, REMOTE_CHANNEL, REMOTE_AUX
  }

  @Unsigned(seq = 1, bits = 32) public int raw;

  public PathId() {}

  public PathId(long raw) {
    this.raw = (int) raw;
  }

  public PathId(String s) {
    if (s.isEmpty()) {
      raw = (int) UNSPECIFIED;
      return;
    }
    String[] token = s.split("/");
    int type = token[0].isEmpty() ? 0
        : PathType.valueOf(CaseFormat.UPPER_CAMEL.to(CaseFormat.UPPER_UNDERSCORE, token[0])).ordinal();
    raw = (type << 24) | ((Integer.parseInt(token[1]) & 0xffff) << 8) | (Integer.parseInt(token[2]) & 0xff);
  }

  private PathType type() {
    int ordinal = (raw >> 24) & 0xff;
    return ordinal < PathType.values().length ? PathType.values()[ordinal] : PathType.TYPE_UNSPECIFIED;
  }

  private int number() {
    return (raw >> 8) & 0xffff;
  }

  private int component() {
    return raw & 0xff;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PathId && ((PathId) o).raw == raw;
  }

  @Override
  public int hashCode() {
    return raw;
  }

  @Override
  public String toString() {
    return CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, type().name()) + "/" + number() + "/" + component();
  }

  @Override
  public JsonElement serialize(PathId src, Type typeOfSrc, JsonSerializationContext context) {
    return new JsonPrimitive(src.toString());
  }

  @Override
  public PathId deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    return new PathId(json.getAsString());
  }
}
