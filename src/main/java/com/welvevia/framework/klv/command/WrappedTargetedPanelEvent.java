/*
 * Panel event aimed at a path. It shares key 314, the field layout and the JSON handling of
 * TargetedPanelEvent, and differs only in being marked @Wrap. deserialize reads "path", "key" and
 * "event", finds the event class beside ControlPress from the key, decodes "event" into it and
 * builds a new instance.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.klv.panelevent.ControlPress;
import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Message;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.klv.KlvCommand;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.framework.net.klv.KlvPanelEvent;
import com.google.common.base.CaseFormat;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Wrapped panel event targeted at a path
 */
@Wrap
@Key(314)
public class WrappedTargetedPanelEvent extends KlvCommand
    implements JsonDeserializer<WrappedTargetedPanelEvent> {

  @Nested(seq = 1)
  PathId path;

  @Message(seq = 2)
  KlvMessage event;

  public WrappedTargetedPanelEvent() {
  }

  public WrappedTargetedPanelEvent(PathId path, KlvPanelEvent event) {
    this.path = path;
    this.event = event;
  }

  @Override
  public WrappedTargetedPanelEvent deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) throws JsonParseException {
    JsonObject jo = json.getAsJsonObject();

    try {
      // The key is converted from lower to upper camel case and replaces "ControlPress" in that
      // class's full name; for example, "controlPress" resolves to ControlPress itself.
      return new WrappedTargetedPanelEvent(new PathId(jo.get("path").getAsString()),
          (KlvPanelEvent) new Json(jo.get("event")).toObject(Class.forName(ControlPress.class
              .getName()
              .replace("ControlPress", CaseFormat.LOWER_CAMEL.to(CaseFormat.UPPER_CAMEL,
                  jo.get("key").getAsString())))));
    } catch (Exception e) {
      // Any failure during lookup, decoding or casting is rethrown unchecked with the raw key and
      // path; an absent one prints as null.
      throw new RuntimeException(String.format(
          "targeted panel event: type[%s] path[%s]",
          jo.get("key"),
          jo.get("path")), e);
    }
  }
}
