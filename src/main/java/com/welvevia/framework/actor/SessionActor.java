/*
 * Abstract base for actors tied to one browser session, holding its browser UUID and session
 * number. SessionGlobalPublisher answers a SessionedActor class registration with
 * RegisterActorForBrowserSession; this actor stamps its UUID and sends the message back, so it is
 * subscribed under that browser.
 */
package com.welvevia.framework.actor;

import com.welvevia.framework.annotation.SessionedActor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.message.RegisterActorForBrowserSession;

import java.util.UUID;

@SessionedActor
public abstract class SessionActor extends Actor {
    private final UUID browserUUID;
    private final int mcsSession;

    public SessionActor(UUID aBrowserUUID, int anMcsSession) {
        browserUUID = aBrowserUUID;
        mcsSession = anMcsSession;
    }

    private UUID getBrowserUUID() {
        return browserUUID;
    }

    @SuppressWarnings("unused")
    private int getMcsSession() {
        return mcsSession;
    }

    @SubscribeDirected
    private void registerActorForBrowserSession(RegisterActorForBrowserSession message) {
        message.setBrowserUUID(getBrowserUUID());
        // Replying with self as sender lets SessionGlobalPublisher record this actor under the
        // stamped UUID.
        sender().tell(message, self());
    }

    @Override
    public void onReceive(Object message) {
        // Handled here because Actor maps only the concrete subclass's declared methods, so this
        // private method would not be found by reflection.
        if (message instanceof RegisterActorForBrowserSession) {
            registerActorForBrowserSession((RegisterActorForBrowserSession) message);
        } else {
            super.onReceive(message);
        }
    }
}
