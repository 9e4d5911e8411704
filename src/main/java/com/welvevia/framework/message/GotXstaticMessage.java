/*
 * Pairs an Xstatic with a set of actor references that cannot change after construction.
 */
package com.welvevia.framework.message;

import akka.actor.ActorRef;

import com.welvevia.assist.message.Xstatic;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class GotXstaticMessage {



    private final Set<ActorRef> startedByRegistry;
    private final Xstatic xstatic;


    public GotXstaticMessage(Set<ActorRef> aStartedByRegistryMap, Xstatic anXstatic) {
        xstatic = anXstatic;
        // Snapshot copy: later changes to the caller's set don't show here, and null elements
        // throw NullPointerException.
        startedByRegistry = ImmutableSet.copyOf(aStartedByRegistryMap);
    }


    public Set<ActorRef> getStartedByRegistry() {
        return startedByRegistry;
    }

    public Xstatic getXstatic() {
        return xstatic;
    }
}
