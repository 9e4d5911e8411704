/*
 * Registry and fan-out for actors whose class lacks SessionedActor. A Class message records the
 * sending actor under every type it subscribes to globally; any other message goes to each
 * registered actor whose subscribed type is assignable from the message's class. Each publish
 * reports to the parent whether nobody received it.
 */
package com.welvevia.framework.actor;

import akka.actor.ActorRef;
import akka.dispatch.BoundedMessageQueueSemantics;
import akka.dispatch.RequiresMessageQueue;

import com.welvevia.framework.annotation.SessionedActor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.message.PublishStatusMessage;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

class GlobalPublisher extends Actor implements RequiresMessageQueue<BoundedMessageQueueSemantics> {
	private final Multimap<Class<?>, ActorRef> actorRefsByMessageClass = HashMultimap.create();

	/**
	 * Class messages reach this method rather than publishMessage because Actor dispatch prefers
	 * the nearer match, Class over Object.
	 */
	@SubscribeDirected
	public void registerGlobalListener(Class c) {
		// SessionedActor classes are left to SessionGlobalPublisher, which registers them per
		// browser.
		if (!c.isAnnotationPresent(SessionedActor.class)) {
			Arrays.stream(c.getDeclaredFields())
					.filter(f -> f.isAnnotationPresent(SubscribeGlobal.class))
					.forEach(f -> actorRefsByMessageClass.put(f.getType(), sender()));
			Arrays.stream(c.getDeclaredMethods())
					.filter(m -> m.isAnnotationPresent(SubscribeGlobal.class) && m.getParameterTypes().length == 1)
					.forEach(m -> actorRefsByMessageClass.put(m.getParameterTypes()[0], sender()));
		}
	}

	@SubscribeDirected
	public void publishMessage(Object message) {
		Map<ActorRef, Class<?>> calls = new HashMap<>();
		// calls holds one key per actor, so an actor subscribed to several supertypes of the
		// message still gets it once.
		actorRefsByMessageClass.entries().stream()
				.filter(e -> e.getKey().isAssignableFrom(message.getClass()))
				.filter(e -> !calls.containsKey(e.getValue()) || calls.get(e.getValue()).isAssignableFrom(message.getClass()))
				.forEach(e -> calls.put(e.getValue(), e.getKey()));
		calls.keySet().forEach(actorRef -> actorRef.tell(message, sender()));
		// The failed flag is true only when calls is empty; Publisher uses it to decide on
		// retries.
		context().parent().tell(new PublishStatusMessage(self().path().name(), message, calls.isEmpty()), sender());
	}
}
