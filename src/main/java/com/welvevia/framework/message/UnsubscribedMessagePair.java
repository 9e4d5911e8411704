package com.welvevia.framework.message;

import akka.actor.ActorRef;

/**
 * This is a store of an unsubscribed message and the actor which was responsible for sending it
 */
public class UnsubscribedMessagePair {

    /**
     * Keeping the sender with the message lets a reply or retry go back to the actor that sent it.
     */
    private Object message;
    private ActorRef source;

    /**
     * @param message the unsubscribed message
     * @param source  which sent the message
     */
    public UnsubscribedMessagePair(Object message, ActorRef source ) {
        this.message = message;
        this.source = source;
    }

    /** @return the stored message */
    public Object getMessage() {
        return message;
    }

    /** @return the actor which sent the stored message */
    public ActorRef getSource() {
        return source;
    }
}
