/*
 * Carries a panel event aimed at one leg of a session as KLV command 333. It holds a signed 8-bit
 * session id, an unsigned 8-bit leg index and the event as a message. deserialize builds one from
 * the JSON fields "mcsSessionId", "key" and "event", plus an optional "legIndex". It finds the
 * event class by putting the key, in upper camel case, in place of "ControlPress" in
 * ControlPress's full class name.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.panelevent.ControlPress;
import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Message;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;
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
 * Panel event targeted at a session leg
 */
@Key(333)
public class TargetedSessionPanelEvent extends KlvCommand
    implements JsonDeserializer<TargetedSessionPanelEvent> {
  @Signed(seq = 1, bits = 8)
  int mcsSessionId;

  @Unsigned(seq = 2, bits = 8)
  int legIndex;

  @Message(seq = 3)
  KlvMessage event;

  public TargetedSessionPanelEvent() {
  }

  public TargetedSessionPanelEvent(int mcsSessionId, int legIndex, KlvPanelEvent event) {
    this.mcsSessionId = mcsSessionId;
    this.legIndex = legIndex;
    this.event = event;
  }

  @Override
  public TargetedSessionPanelEvent deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) throws JsonParseException {
    JsonObject jo = json.getAsJsonObject();
    // index is declared outside the try so the error message can report it; it is still 0 if
    // reading legIndex throws.
    int index = 0;

    try {
      // An absent legIndex keeps 0, so an object such as
      // {"mcsSessionId":2,"key":"controlPress","event":{...}} targets leg 0 of session 2.
      index = (jo.get("legIndex") != null) ? jo.get("legIndex").getAsInt() : index;
      // mcsSessionId, key and event are required; if any is missing, the null access throws and
      // the catch below reports it.
      return new TargetedSessionPanelEvent(jo.get("mcsSessionId").getAsInt(), index,
          (KlvPanelEvent) new Json(jo.get("event")).toObject(Class.forName(ControlPress.class
              .getName()
              .replace("ControlPress", CaseFormat.LOWER_CAMEL.to(CaseFormat.UPPER_CAMEL,
                  jo.get("key").getAsString())))));
    } catch (Exception e) {
      // Appends the cause's message and keeps the cause.
      throw new RuntimeException(String.format(
          "Received error in targeted session panel event: type[%s] mcsSessionId[%s] legIndex[%s] - error : %s",
          jo.get("key"), jo.get("mcsSessionId"), ((Integer) index).toString(), e.getMessage()), e);
    }
  }
}
