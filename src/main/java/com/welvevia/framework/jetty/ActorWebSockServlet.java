/*
 * Jetty WebSocket servlet that, on each browser connection, creates a WebSocket actor and an
 * ActorWebSocket bound to it. The constructor scans for JsonCommand subclasses once and maps each
 * hyphenated command name to a Json constructor, a map that every connection's socket shares for
 * decoding incoming messages.
 */
package com.welvevia.framework.jetty;

import akka.actor.ActorRef;

import com.welvevia.framework.actor.WebSocket;
import com.welvevia.framework.jsoncommand.JsonCommand;
import com.welvevia.framework.misc.IActor;
import com.welvevia.framework.misc.Json;
import com.google.common.base.CaseFormat;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.jetty.websocket.servlet.WebSocketServlet;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;
import org.reflections.Reflections;

/**
 * Creates a ActorWebSocket for each Browser connection
 */
public class ActorWebSockServlet extends WebSocketServlet {
    IActor jetty;
    AtomicInteger incarnation = new AtomicInteger();

    Map<String, Constructor> jsonCommands = new HashMap<>();

    public ActorWebSockServlet(IActor jetty, Reflections reflections) {
        this.jetty = jetty;

        try {
            for (Class<?> c : reflections.getSubTypesOf(JsonCommand.class)) {
                // A class named SetVolume maps to set-volume; a class without a public Json
                // constructor makes getConstructor throw, failing construction, and two classes
                // with the same simple name leave only the last.
                jsonCommands.put(CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_HYPHEN, c.getSimpleName()),
                        c.getConstructor(Json.class));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void configure(WebSocketServletFactory factory) {
        factory.setCreator((req, resp) -> {
            // The counter gives each connection a unique actor name such as websocket-3, also when
            // creators run on several threads.
            ActorRef webSocket = jetty.createActor(WebSocket.class, String.format("websocket-%s", incarnation.incrementAndGet()));
            ActorWebSocket actorWebSocket = new ActorWebSocket(jetty, webSocket, jsonCommands);
            // WebSocket's actorWebSocket field is marked to receive directed values; until this
            // arrives, its sends only log not ready.
            webSocket.tell(actorWebSocket, ActorRef.noSender());
            return actorWebSocket;
        });
    }

    @Override
    public String getServletName() {
        return "/ws";
    }
}
