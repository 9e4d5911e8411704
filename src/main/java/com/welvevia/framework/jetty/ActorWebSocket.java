/*
 * Jetty WebSocket endpoint for one browser connection, standing in front of its WebSocket actor.
 * Each incoming text command is turned into a JsonCommand object through the shared constructor
 * map and published with that actor reference; connect publishes BrowserReady, and close or a
 * broken-pipe error publishes BrowserGone. Outgoing text comes from the actor through sendMessage,
 * and the actor sets the tracing flag that decides whether incoming commands are also logged as
 * trace lines.
 */
package com.welvevia.framework.jetty;

import akka.actor.ActorContext;
import akka.actor.ActorRef;

import com.welvevia.framework.message.BrowserGone;
import com.welvevia.framework.message.BrowserReady;
import com.welvevia.framework.misc.IActor;
import com.welvevia.framework.misc.Json;

import java.awt.Color;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketClose;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketConnect;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketError;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketMessage;
import org.eclipse.jetty.websocket.api.annotations.WebSocket;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * Caps incoming binary messages at 1024 * 1024 = 1048576 bytes.
 */
@WebSocket(maxBinaryMessageSize = 1024 * 1024)
public class ActorWebSocket {
    private boolean isTracing;
    ActorContext context;
    IActor jetty;
    ActorRef webSocket;
    Session session;

    Map<String, Constructor> jsonCommands;

    public ActorWebSocket(IActor jetty, ActorRef webSocket, Map<String, Constructor> jsonCommands) {
        this.jetty = jetty;
        this.webSocket = webSocket;
        this.jsonCommands = jsonCommands;
    }

    /**
     * Invoked when the browser connects
     */
    @OnWebSocketConnect
    public void onWebSocketConnect(Session session) {
        this.session = session;
        jetty.publish(new BrowserReady(), webSocket);
    }

    /**
     * Invoked for each text message from the browser
     */
    @OnWebSocketMessage
    public void onTextMethod(Session session, String message) {
        Json json = new Json(message);
        String jsonCmd = json.cmd();

        if (!jsonCmd.equals("pong")) {
            try {
                // A browser text such as {"cmd":"set-volume"} looks up the set-volume constructor;
                // an unknown name gives null, and the resulting exception is rethrown as a
                // RuntimeException naming the command. Tracing comes after publishing, so only
                // commands that were built are traced.
                jetty.publish(jsonCommands.get(jsonCmd).newInstance(json), webSocket);

                if (isTracing) {
                    trace(Color.YELLOW.darker(), String.format("%s %s", jsonCmd, json.toString()));
                }
            } catch (Exception e) {
                throw new RuntimeException(String.format("Can't create class for JSON command[%s]", jsonCmd));
            }
        }
    }

    private void trace(Color colour, String text) {
        MDC.put("actor", webSocket.path().toString().replace("akka://welvevia/user", ""));
        MDC.put("colour", String.format("#%06x", 0xFFFFFF & colour.getRGB()));
        // Tracer picks up this MDC flag, for this line alone.
        MDC.put("tracer", "true");
        LoggerFactory.getLogger(getClass().getName()).info(text);
        MDC.remove("tracer");
        MDC.remove("colour");
        MDC.remove("actor");
    }

    /**
     * Invoked on a session error; a broken pipe is treated as the browser going away
     */
    @OnWebSocketError
    public void onWebSocketError(Session session, Throwable exception) {
        LoggerFactory.getLogger(ActorWebSocket.class).error("webSocketError", exception);

        // Only a cause that is an IOException whose message contains broken pipe, in any letter
        // case, counts as the browser leaving; String.valueOf turns a null message into the text
        // null so the check does not throw. Other errors are only logged.
        if (exception != null && exception.getCause() != null && exception.getCause() instanceof IOException &&
                String.valueOf(exception.getCause().getMessage()).toLowerCase().contains("broken pipe")) {
            session.close();
            jetty.publish(new BrowserGone(), webSocket);
        }
    }

    @OnWebSocketClose
    public void onWebSocketClose(Session session, int statusCode, String reason) {
        session.close();
        // Tracer handles BrowserGone by dropping and stopping the sending actor.
        jetty.publish(new BrowserGone(), webSocket);
    }

    public void sendMessage(String message) {
        try {
            session.getRemote().sendString(message);
        } catch (Exception ignore) {
        }
    }

    public void setTracing(boolean tracing) {
        isTracing = tracing;
    }
}
