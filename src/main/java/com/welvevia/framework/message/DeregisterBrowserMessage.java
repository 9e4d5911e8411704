/*
 * Immutable message naming, by UUID, the one browser to deregister; the final field is set once in
 * the constructor.
 */
package com.welvevia.framework.message;

import java.util.UUID;

/**
 * This is for deregistering a browser.
 */
public class DeregisterBrowserMessage {

    private final UUID browserUUID;

    public DeregisterBrowserMessage(UUID aBrowserUUID) {
        browserUUID = aBrowserUUID;
    }

    public UUID getBrowserUUID() {
        return browserUUID;
    }

}
