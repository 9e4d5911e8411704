/*
 * Pairs a browser's UUID with its RegisterSession command; both fields are final and set only by
 * the constructor, with no checks, so either may be null.
 */
package com.welvevia.framework.message;

import com.welvevia.framework.klv.command.RegisterSession;

import java.util.UUID;

public class NewBrowserSessionMessage {

    private final UUID browser;
    private final RegisterSession mcsSession;

    public NewBrowserSessionMessage(UUID aBrowser, RegisterSession anMcsSession) {
        browser = aBrowser;
        mcsSession = anMcsSession;
    }

    public UUID getBrowser() {
        return browser;
    }

    public RegisterSession getMcsSession() {
        return mcsSession;
    }
}
