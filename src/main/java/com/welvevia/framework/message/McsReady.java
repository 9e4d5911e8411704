package com.welvevia.framework.message;

/**
 * Tells the actors that the MCS is ready.
 */
public class McsReady {
    String command;

    /**
     * The command field is set in the constructor, so every instance carries the same fixed value.
     */
    public McsReady() {
        command = "mcsReady";
    }
}
