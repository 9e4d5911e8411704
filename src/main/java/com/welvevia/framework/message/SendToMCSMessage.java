package com.welvevia.framework.message;

/**
 * Wraps a message that goes back to the mcs.
 */
public class SendToMCSMessage {

    /**
     * The wrapped message is stored as a plain Object, so the receiver must test its type before
     * using it.
     */
    final Object message;

    public SendToMCSMessage(Object message) {
        this.message = message;
    }

    public Object getMessage() {
        return message;
    }
}
