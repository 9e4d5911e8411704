/*
 * Actor paired with one browser connection: it receives the ActorWebSocket object as a directed
 * message, then writes each directed Json or JsonText, and each periodic tick, to the browser
 * through it. Global TracingOn and TracingOff toggle the socket's tracing flag.
 */
package com.welvevia.framework.actor;

import akka.dispatch.BoundedMessageQueueSemantics;
import akka.dispatch.RequiresMessageQueue;

import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.jetty.ActorWebSocket;
import com.welvevia.framework.message.BrowserTick;
import com.welvevia.framework.message.TracingOff;
import com.welvevia.framework.message.TracingOn;
import com.welvevia.framework.misc.Json;
import com.welvevia.framework.misc.JsonText;

import java.awt.Color;

/**
 * The interface asks Akka for a bounded mailbox for this actor.
 */
public class WebSocket extends Actor implements RequiresMessageQueue<BoundedMessageQueueSemantics> {
    @SubscribeDirected
    public ActorWebSocket actorWebSocket;

    @Override
    public void preStart() {
        super.preStart();
        // A tick every 5 seconds keeps the browser connection active. The browser's "pong" replies
        // are ignored in ActorWebSocket.
        scheduleRepeatedlyToSelf(5, new BrowserTick());
    }

    @SubscribeGlobal
    public void onMessage(BrowserTick message) {
        send(new Json("{ cmd: 'tick' }").toString());
    }

    @SubscribeDirected
    public void onMessage(Json message) {
        send(message.toString());
    }

    @SubscribeDirected
    public void onMessage(JsonText message) {
        send(message.getText());
    }

    private void send(String text) {
        // Sends before the socket arrives are not queued; they are dropped after the log line.
        if (actorWebSocket == null) {
            info(Color.RED, "*** not ready ***");
        } else {
            actorWebSocket.sendMessage(text);
        }
    }

    @SubscribeGlobal
    public void onMessage(TracingOn ignore) {
        // A tracing change that arrives before the socket is set is not remembered.
        if (actorWebSocket != null) {
            actorWebSocket.setTracing(true);
        }
    }
     
    @SubscribeGlobal
    public void onMessage(TracingOff ignore) {
        if (actorWebSocket != null) {
            actorWebSocket.setTracing(false);
        }
    }
}
