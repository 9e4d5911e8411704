/*
 * Carries a panel event aimed at a path as KLV command 314, with the path as a nested field and
 * the event as a message field. It can also be built from JSON. deserialize reads "path", "key"
 * and "event", picks the event class from the key, decodes "event" into that class and returns a
 * new instance.
 */
package com.welvevia.framework.klv.command;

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
 * Panel event targeted at a path
 */
@Key(314)
public class TargetedPanelEvent extends KlvCommand
    implements JsonDeserializer<TargetedPanelEvent> {
  @Nested(seq = 1)
  PathId path;

  @Message(seq = 2)
  KlvMessage event;

  public TargetedPanelEvent() {
  }

  public TargetedPanelEvent(PathId path, KlvPanelEvent event) {
    this.path = path;
    this.event = event;
  }

  @Override
  public TargetedPanelEvent deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) throws JsonParseException {
    JsonObject jo = json.getAsJsonObject();

    // the event class lives beside ControlPress and is named after the "key" value
    try {
      // The key is changed from lower to upper camel case before it is substituted, so the key
      // "controlPress" yields the name "ControlPress" and resolves back to ControlPress itself.
      return new TargetedPanelEvent(new PathId(jo.get("path").getAsString()),
          (KlvPanelEvent) new Json(jo.get("event")).toObject(Class.forName(ControlPress.class
              .getName()
              .replace("ControlPress", CaseFormat.LOWER_CAMEL.to(CaseFormat.UPPER_CAMEL,
                  jo.get("key").getAsString())))));
    } catch (Exception e) {
      // A missing field, an unknown class or an event that is not a KlvPanelEvent is rethrown
      // unchecked, with the raw key and path; an absent one prints as null.
      throw new RuntimeException(String.format(
          "targeted panel event: type[%s] path[%s]",
          jo.get("key"),
          jo.get("path")), e);
    }
  }
}
