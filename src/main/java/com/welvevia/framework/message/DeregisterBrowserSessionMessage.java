package com.welvevia.framework.message;

import com.welvevia.framework.klv.command.DeregisterSession;

import java.util.UUID;

/**
 * This lets an actor know that a browser is deregistering.
 */
public class DeregisterBrowserSessionMessage {

    /**
     * Holds both the session command to pass on and the browser it belongs to, so the receiver can
     * match them up.
     */
    private final DeregisterSession mcsSession;
    private final UUID browser;

    /**
     * @param anMcsSession the {@link DeregisterSession} command
     * @param aBrowser the UUID of the browser
     */
    public DeregisterBrowserSessionMessage(DeregisterSession anMcsSession, UUID aBrowser) {
        // Both arguments are stored as given, without checks, so either may be null.
        browser = aBrowser;
        mcsSession = anMcsSession;
    }

    public DeregisterSession getMcsSession() {
        return mcsSession;
    }

    public UUID getBrowser() {
        return browser;
    }
}
