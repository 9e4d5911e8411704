/*
 * Message carrying the Akka ActorRef of its initiator, set in the constructor and read through
 * getInitiator.
 */
package com.welvevia.assist.message;

import akka.actor.ActorRef;

public class ShowUploadFeedbackTimeout {
    ActorRef initiator;

    public ShowUploadFeedbackTimeout(ActorRef initiator) {
        this.initiator = initiator;
    }

    public ActorRef getInitiator() {
        return initiator;
    }
}
