/*
 * Hub that every actor publishes to. Its constructor stores itself as the shared publisher, starts
 * the reflector and tracer, and broadcasts each later message to two child publishers, one for
 * plain and one for session actors. Both children report back with PublishStatusMessage under the
 * original sender. When every child failed to deliver a message class, the message is resent after
 * one second, up to MAX_RETRIES times per sender and class.
 */
package com.welvevia.framework.actor;

import akka.actor.ActorRef;
import akka.actor.ActorSystem;
import akka.actor.Props;
import akka.routing.ActorRefRoutee;
import akka.routing.BroadcastRoutingLogic;
import akka.routing.Routee;
import akka.routing.Router;

import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.message.DeregisterBrowserMessage;
import com.welvevia.framework.message.PublishStatusMessage;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Publisher extends Actor {
	private static final int MAX_RETRIES = 20;
	private final Router publishRouter;
	private final HashMap<ActorRef, HashMap<String, HashSet<Class<?>>>> failedMessages = new HashMap<>();
	private final HashMap<ActorRef, HashMap<Class<?>, Integer>> retries = new HashMap<>();

	private List<Routee> publishRoutees;

	public Publisher(Set<String> args) {
		// Set first so actors started from here on, such as Jetty through Reflector, can publish.
		setPublisher(self());
		ActorSystem system = context().system();
		system.actorOf(Props.create(Reflector.class, args), "reflector");
		system.actorOf(Props.create(Tracer.class), "tracer");

		publishRoutees = new ArrayList<>();
		publishRoutees.add(new ActorRefRoutee(createActor(GlobalPublisher.class, "globalPublisher")));
		publishRoutees.add(new ActorRefRoutee(createActor(SessionGlobalPublisher.class, "sessionGlobalPublisher")));

		// Broadcast logic sends each routed message to both routees; passing sender() keeps the
		// original sender for their replies and status reports.
		publishRouter = new Router(new BroadcastRoutingLogic(), publishRoutees);
	}

	@SubscribeDirected
	public void deregisterSessionSpecificListener(DeregisterBrowserMessage message) {
		publishRouter.route(message, sender());
	}

	@SubscribeDirected
	public void registerGlobalListener(Class c) {
		publishRouter.route(c, sender());
	}

	/**
	 * Status and deregistration messages have more specific handlers, so only other messages land
	 * here, and status reports are never rebroadcast.
	 */
	@SubscribeDirected
	public void messageToBePublished(Object message) {
		publishRouter.route(message, sender());
	}

	@SubscribeDirected
	public void publishStatusMessage(PublishStatusMessage message) {
		initFailedMessages();
		Class<?> aClass = message.getMessage().getClass();
		if (message.isFailed()) {
			// Failures are kept per original sender, then per child name (globalPublisher or
			// sessionGlobalPublisher).
			failedMessages.get(sender()).get(message.getPublisherId()).add(aClass);
			// Only the other children are checked; e.g. if sessionGlobalPublisher already marked
			// Foo failed and globalPublisher now fails it, a retry starts, while a report arriving
			// first just waits for the second.
			boolean allPublishersFailed = failedMessages.get(sender()).entrySet().stream()
					.filter(e -> !e.getKey().equals(message.getPublisherId()))
					.allMatch(e -> e.getValue().contains(aClass));
			// Once 20 retries are used, later failures are only recorded and the message is not
			// resent.
			Integer noOfRetries = retries.get(sender()).containsKey(aClass)?retries.get(sender()).get(aClass):0;
			if (allPublishersFailed && noOfRetries < MAX_RETRIES) {
				// Clearing the class for every child means the retry's reports are judged afresh.
				failedMessages.get(sender()).values().forEach(p -> p.remove(aClass));
				// Resent to self with the original sender, so it goes through messageToBePublished
				// and the broadcast again.
				scheduleOnceToSelf(1, message.getMessage(), sender());
				retries.get(sender()).put(aClass,noOfRetries+1);
				info(Color.RED, "failed to resolve subscribers for[%s] sender[%s] retries[%s]", aClass, sender(), noOfRetries+1);
			}
		}else {
			// A success clears this publisher's failure mark, so a stale one never counts later.
			failedMessages.get(sender()).get(message.getPublisherId()).remove(aClass);
			// A success also resets the retry count for this sender and class.
			retries.get(sender()).remove(aClass);
		}
	}

	private void initFailedMessages() {
		if(!failedMessages.containsKey(sender())) {
			HashMap<String, HashSet<Class<?>>> emptyRetriesMap= new HashMap<>();
			// One empty set per routee, keyed by the child's path name, which is what the children
			// send as publisher id.
			publishRoutees.forEach(r->emptyRetriesMap.put(((ActorRefRoutee) r).ref().path().name(),new HashSet<>()));
			failedMessages.put(sender(), emptyRetriesMap);
			retries.put(sender(), new HashMap<>());
		}
	}

}
