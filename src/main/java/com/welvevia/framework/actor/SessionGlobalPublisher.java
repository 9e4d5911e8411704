/*
 * Per-browser registry and fan-out for session actors, keeping one multimap of subscribed types
 * per browser UUID. Registration is a round trip: a SessionedActor class announcement is answered
 * with RegisterActorForBrowserSession, and the returned message, stamped with a UUID, records the
 * actor's subscriptions. JsonCommands go only to their browser's actors, other messages to every
 * browser's actors, and deregistration drops a browser's map. Every publish reports its outcome to
 * the parent Publisher.
 */
package com.welvevia.framework.actor;

import akka.actor.ActorRef;

import com.welvevia.framework.annotation.SessionedActor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.jsoncommand.JsonCommand;
import com.welvevia.framework.message.DeregisterBrowserMessage;
import com.welvevia.framework.message.PublishStatusMessage;
import com.welvevia.framework.message.RegisterActorForBrowserSession;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class SessionGlobalPublisher extends Actor {
	private final HashMap<UUID, Multimap<Class<?>, ActorRef>> actorRefsByMessageClass = new HashMap<>();

	@SubscribeDirected
	public void registerGlobalListener(Class c) {
		if (c.isAnnotationPresent(SessionedActor.class)) {
			// The reply goes to the announcing actor because the router keeps the original sender.
			sender().tell(new RegisterActorForBrowserSession(c), self());
		}
	}

	@SubscribeDirected
	public void registerSessionSpecificListener(RegisterActorForBrowserSession message) {
		// sender() is now the session actor itself, since it replied with self.
		registerGlobalListener(message.getClassForRegistration(), message.getBrowserUUID());
	}

	@SubscribeDirected
	public void deregisterSessionSpecificListener(DeregisterBrowserMessage message) {
		// Drops every subscription for that browser at once.
		actorRefsByMessageClass.remove(message.getBrowserUUID());
	}

	@SubscribeDirected
	public void sessionPublish(JsonCommand jsonCommand) {
		UUID browser = jsonCommand.browser();
		if (actorRefsByMessageClass.containsKey(browser)) {
			publishMessage(jsonCommand, actorRefsByMessageClass.get(browser));
		} else {
			// An unknown browser counts as a failure, so Publisher may resend the command.
			context().parent().tell(new PublishStatusMessage(self().path().name(), jsonCommand, true), sender());
		}
	}

	/**
	 * Messages with a more specific handler, such as Class, JsonCommand and the register and
	 * deregister messages, never reach this catch-all.
	 */
	@SubscribeDirected
	public void globalPublish(Object message) {
		if (actorRefsByMessageClass.isEmpty()) {
			context().parent().tell(new PublishStatusMessage(self().path().name(), message, true), sender());
		} else {
			// One status report is sent per browser map, so the parent can get several reports for
			// one message.
			actorRefsByMessageClass.values().forEach(refs -> publishMessage(message, refs));
		}
	}

	private void registerGlobalListener(Class c, UUID browserUUID) {
		Arrays.stream(c.getDeclaredFields())
				.filter(f -> f.isAnnotationPresent(SubscribeGlobal.class))
				.forEach(f -> getActorRefMap(browserUUID).put(f.getType(), sender()));
		Arrays.stream(c.getDeclaredMethods())
				.filter(m -> m.isAnnotationPresent(SubscribeGlobal.class) && m.getParameterTypes().length == 1)
				.forEach(m -> getActorRefMap(browserUUID).put(m.getParameterTypes()[0], sender()));
	}

	private Multimap<Class<?>, ActorRef> getActorRefMap(UUID browserUUID) {
		// The browser's map is created on its first registration.
		return actorRefsByMessageClass.computeIfAbsent(browserUUID, k -> HashMultimap.create());
	}

	private void publishMessage(Object message, Multimap<Class<?>, ActorRef> actorRefs) {
		Map<ActorRef, Class<?>> calls = new HashMap<>();
		// Same de-duplication as GlobalPublisher: each actor receives the message once even if
		// several of its types match.
		actorRefs.entries().stream()
				.filter(e -> e.getKey().isAssignableFrom(message.getClass()))
				.filter(e -> !calls.containsKey(e.getValue()) || calls.get(e.getValue()).isAssignableFrom(message.getClass()))
				.forEach(e -> calls.put(e.getValue(), e.getKey()));
		calls.keySet().forEach(actorRef -> actorRef.tell(message, sender()));
		context().parent().tell(new PublishStatusMessage(self().path().name(), message, calls.isEmpty()), sender());
	}
}
