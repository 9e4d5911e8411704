package com.welvevia.framework.misc;

import akka.actor.ActorRef;

import com.welvevia.framework.actor.Actor;

/**
 * This describes what kind of things expect to have in order to send and create {@link com.welvevia.framework.actor.Actor} instances
 */
public interface IActor {


    /** Create an actor with a class and provide reference to it
     *
     */
    ActorRef createActor(Class<? extends Actor> actorClass);

    /** Create an actor with a class and a name
     *
     */
    ActorRef createActor(Class<? extends Actor> actorClass, String name);

    /** Create an actor with a class, a name and arguments for the class constructor
     *
     */
    ActorRef createActor(Class<? extends Actor> actorClass, String name, Object... args);


    /** Publish a message
     * @param message A java object. Usually a pojo.
     */
    void publish(Object message);

    /**
     *
     * @param message A java object. Usually a pojo.
     * @param source The {@link ActorRef} of an actor instance that sent the message.
     */
    void publish(Object message, ActorRef source);
}
