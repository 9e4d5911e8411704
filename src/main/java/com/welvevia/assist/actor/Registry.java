/*
 * Root actor that builds the MCS and browser managers, starts each @StartedByRegistry actor once
 * the first Xstatic arrives, and routes incoming messages to a manager by their type. Identity and
 * KlvMessage go to the MCS manager, while snapshot keys and browser commands go to the browser
 * manager.
 */
package com.welvevia.assist.actor;

import akka.actor.ActorRef;

import com.welvevia.assist.message.Xstatic;
import com.welvevia.assist.misc.StartedByRegistry;
import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.klv.command.Identity;
import com.welvevia.framework.message.GotXstaticMessage;
import com.welvevia.framework.message.TellBrowserCommandMessage;
import com.welvevia.framework.net.klv.KlvMessage;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.reflections.Reflections;

public class Registry extends Actor {
    private ActorRef mcsManager;
    private ActorRef browserManager;
    private Set<ActorRef> startedByRegistry = new HashSet<>();

    private Reflections reflections;

    public Registry(Reflections reflections, String mcsAddress, String remoteProduction, String sessionTimeout) {
        this.reflections = reflections;
        mcsManager = createActor(McsManager.class, "mcsManager", reflections, mcsAddress, remoteProduction);
        browserManager = createActor(BrowserManager.class, "browserManager", reflections, remoteProduction, sessionTimeout);
        // Both managers exist before either is told about the other, so each receives the other's
        // ActorRef as the first message this registry sends it.
        mcsManager.tell(browserManager, self());
        browserManager.tell(mcsManager, self());
    }

    @SubscribeDirected
    public void onMessage(Identity message) {
        // forward keeps the original sender, so the manager's replies go straight to whoever sent
        // the Identity.
        mcsManager.forward(message, context());
    }

    @SubscribeDirected
    public void onMessage(Xstatic xstatic) {
        // The first Xstatic creates all @StartedByRegistry actors found by reflection; a later one
        // keeps them. Both managers are then told about the set together with the Xstatic.
        if (startedByRegistry.isEmpty()) {
            // Each annotated Actor subclass is created through createActor with its class alone,
            // and the refs that come back form the set.
            startedByRegistry = reflections.getSubTypesOf(Actor.class).stream()
                .filter(c -> c.isAnnotationPresent(StartedByRegistry.class))
                .map(this::createActor)
                .collect(Collectors.toSet());
        }

        mcsManager.tell(new GotXstaticMessage(startedByRegistry, xstatic), self());
        browserManager.tell(new GotXstaticMessage(startedByRegistry, xstatic), self());
    }

    @SubscribeGlobal
    public void snapshot(String snapshotKey) {
        browserManager.forward(snapshotKey, context());
    }

    @SubscribeDirected
    public void klvMessage(KlvMessage klvMessage) {
        mcsManager.forward(klvMessage, context());
    }

    @SubscribeDirected
    public void tellBrowserMessage(TellBrowserCommandMessage message) {
        browserManager.forward(message, context());
    }
}
