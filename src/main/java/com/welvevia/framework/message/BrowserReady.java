package com.welvevia.framework.message;

/**
 * Tells the actors that the browser is running.
 */
public class BrowserReady {
    String command;

    /**
     * The command field is set in the constructor, so every instance carries the same fixed value.
     */
    public BrowserReady() {
        command = "browserReady";
    }
}
