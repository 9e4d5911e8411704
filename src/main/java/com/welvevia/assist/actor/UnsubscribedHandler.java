/*
 * Holds back browsers whose BrowserReady found no subscriber and tells each of them registryReady
 * once McsReady arrives; any other unsubscribed message is only logged in red.
 */
package com.welvevia.assist.actor;

import akka.actor.ActorRef;

import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.message.BrowserReady;
import com.welvevia.framework.message.McsReady;
import com.welvevia.framework.message.UnsubscribedMessagePair;
import com.welvevia.framework.misc.Json;

import java.awt.Color;
import java.util.HashSet;
import java.util.Set;

public class UnsubscribedHandler extends Actor {

    /**
     * A set, so a browser that sends BrowserReady repeatedly is told only once per McsReady.
     */
    private Set<ActorRef> mcsQueue = new HashSet<>();

    @SubscribeDirected
    public void handleUnsubscribed(UnsubscribedMessagePair uns) {
        if (uns.getMessage() instanceof BrowserReady) {
            mcsQueue.add(uns.getSource());
        } else {
            info(Color.RED,
                    "failed to resolve subscribers for[%s] sender[%s]",
                    uns.getMessage().getClass().getSimpleName(), uns.getSource());

        }
    }

    @SubscribeDirected
    public void broadcastToMcsQueue(McsReady mcsReady) {
        for (ActorRef browser : mcsQueue) {
            browser.tell(new Json().add("cmd", "registryReady"), self());
        }
        // Cleared so that later McsReady messages do not notify these browsers again.
        mcsQueue.clear();
    }
}
