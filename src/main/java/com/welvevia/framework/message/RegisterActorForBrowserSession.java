package com.welvevia.framework.message;

import java.util.UUID;

/**
 *  <p>Asks for an actor of the given class to be registered for a browser session.</p>
 *
 */
public class RegisterActorForBrowserSession {

    private final Class aClass;
    /**
     * This field is the only mutable one here; it stays null until setBrowserUUID is called.
     */
    private UUID browserUUID;

    /**
     *
     * @param aClass the class of the actor to register
     */
    public RegisterActorForBrowserSession(Class aClass) {
        this.aClass = aClass;
        // A null value means no browser has been given yet.
        browserUUID = null;
    }

    public Class getClassForRegistration() {
        return aClass;
    }

    public UUID getBrowserUUID() {
        return browserUUID;
    }

    /**
     * This setter lets the browser be filled in after construction, for example by whoever
     * forwards the request.
     */
    public void setBrowserUUID(UUID browserUUID) {
        this.browserUUID = browserUUID;
    }
}
