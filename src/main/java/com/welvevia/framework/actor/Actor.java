/*
 * Base actor that turns annotated members of the concrete subclass into message handlers. preStart
 * reflects over the subclass's own declared fields and methods, maps each subscribed parameter or
 * field type to its member, and publishes the subclass's Class object when any member is globally
 * subscribed so the publishers can register it. onReceive sends Sessioned messages to a
 * two-argument handler matching the wrapped message's exact class, and other messages to the
 * member whose type is the nearest superclass of the message, either assigning a field or invoking
 * a method. Logging helpers tag each line with the actor path and a colour through MDC. Publishing
 * goes through one static publisher ref that setPublisher must fill before any publish call.
 */
package com.welvevia.framework.actor;

import akka.actor.ActorRef;
import akka.actor.Props;
import akka.actor.UntypedActor;

import com.welvevia.assist.misc.WrappedSessionSpecificMessage;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.misc.IActor;
import com.welvevia.framework.net.annotation.Sessioned;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.framework.net.klv.KlvSession;
import com.google.common.base.CaseFormat;
import com.google.common.collect.Sets;

import java.awt.Color;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.MDC;

import scala.concurrent.duration.Duration;
import scala.concurrent.duration.FiniteDuration;

public class Actor extends UntypedActor implements IActor {
	/**
	 * Static, so one ref is shared by every Actor in the JVM; publish dereferences it directly, so
	 * setPublisher must run before the first publish.
	 */
	private static ActorRef publisher;
	private Logger logger = Logger.getLogger(getClass().getName());
	/**
	 * Rebuilt in preStart from getDeclaredFields, so only the concrete class's own fields count,
	 * not inherited ones; Collectors.toMap throws IllegalStateException if two annotated fields
	 * share a type.
	 */
	private Map<Class, Field> fieldByMessageClass = new HashMap<>();
	/**
	 * Same toMap rule as the field map: two annotated one-argument methods taking the same type
	 * make preStart throw.
	 */
	private Map<Class, Method> methodByMessageClass = new HashMap<>();
	private Set<Method> specificMessageMethods;

	private UUID browserUUID;
	private int mcsSession;

	/**
	 * Either annotation makes a member a local dispatch target; the global one additionally
	 * triggers registration with the publisher.
	 */
	private static boolean isDirected(AccessibleObject ao) {
		return ao.isAnnotationPresent(SubscribeGlobal.class) || ao.isAnnotationPresent(SubscribeDirected.class);
	}

	private static boolean isSessionSpecificMethod(AccessibleObject ao) {
		return ao.isAnnotationPresent(WrappedSessionSpecificMessage.class);
	}

	@Override
	public void preStart() {
		try {
			super.preStart();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Akka gives unnamed actors generated names containing "$", so the class name is added
		// only where the path would not identify the actor.
		info(Color.GREEN, self().path().toString().contains("$") ?
				String.format("starting[%s]", getClass().getSimpleName()) :
				"starting"
		);
		fieldByMessageClass = Arrays.stream(getClass().getDeclaredFields())
				.filter(Actor::isDirected)
				.collect(
						Collectors.toMap(
								Field::getType,
								Function.identity()
						)
				);
		methodByMessageClass = Arrays.stream(getClass().getDeclaredMethods())
				.filter(m -> isDirected(m) && m.getParameterTypes().length == 1)
				.collect(
						Collectors.toMap(
								m -> m.getParameterTypes()[0],
								Function.identity()
						)
				);
		// The Class object itself is published, once at most even with several global members;
		// Publisher broadcasts it and the publishers handle it in registerGlobalListener(Class).
		Stream.concat(
				Arrays.stream(getClass().getDeclaredFields()),
				Arrays.stream(getClass().getDeclaredMethods())
		)
				.filter(c -> c.isAnnotationPresent(SubscribeGlobal.class))
				.findAny()
				.ifPresent(c -> publish(getClass()));
		// Two-argument methods are kept apart because continueOnReceive only dispatches
		// one-argument methods.
		specificMessageMethods = Arrays.stream(getClass().getDeclaredMethods())
				.filter(m -> isSessionSpecificMethod(m) && m.getParameterTypes().length == 2)
				.collect(Collectors.toSet());
	}

	@Override
	public void onReceive(Object message) {
		try {
			// Messages whose class carries Sessioned are cast to KlvSession; a ClassCastException
			// there is caught below and logged like any handler failure.
			if (message.getClass().isAnnotationPresent(Sessioned.class)) {
				klvSessionMessage((KlvSession) message);
			} else {
				continueOnReceive(message);
			}
		} catch (Exception e) {
			// Every exception, including InvocationTargetException from a handler, is logged and
			// swallowed, so the actor keeps running without a supervisor restart.
			error(e, "Exception in onReceive with message: " + message);
		}
	}
	private void klvSessionMessage(KlvSession klvSession)
			throws InvocationTargetException, IllegalAccessException
	{
		KlvMessage klvMessage = klvSession.wrappedKlvMessage;
		// Matching uses ==, so a handler declared for a supertype of the wrapped message does not
		// match here.
		Optional<Method> method = specificMessageMethods.stream()
				.filter(m ->
						m.getParameterCount() == 2 &&
								m.getParameterTypes()[0] == klvMessage.getClass() &&
								m.getParameterTypes()[1] == KlvSession.class
				)
				.findFirst();
		if (method.isPresent()) {
			method.get().invoke(this, klvMessage, klvSession);
		} else {
			// With no session handler, the whole KlvSession, not the wrapped message, goes through
			// ordinary dispatch.
			continueOnReceive(klvSession);
		}
	}
	private void continueOnReceive(Object message) throws IllegalAccessException, InvocationTargetException {
		boolean doneSomething = false;
		int closest = Integer.MAX_VALUE;
		Optional<Class> closestClass = Optional.empty();

		// Picks the registered class fewest superclass steps above the message class; e.g.
		// ArrayList with AbstractList (gap 1) and Object (gap 3) registered selects AbstractList.
		// Strict < means an unrelated class (gap Integer.MAX_VALUE) is never picked, and
		// interfaces never match because only getSuperclass is followed.
		for (Class<?> c : Sets.union(fieldByMessageClass.keySet(), methodByMessageClass.keySet())) {
			int gap = generation(message.getClass(), c);
			if (gap < closest) {
				closest = gap;
				closestClass = Optional.of(c);
			}
		}

		if (closestClass.isPresent()) {
			// If one class has both a field and a method, the field is set first and the method is
			// then invoked.
			if (fieldByMessageClass.containsKey(closestClass.get())) {
				fieldByMessageClass.get(closestClass.get()).set(this, message);
			}
			if (methodByMessageClass.containsKey(closestClass.get())) {
				methodByMessageClass.get(closestClass.get()).invoke(this, message);
			}
		} else {
			info(Color.MAGENTA, String.format("unhandled[%s]", message.getClass()));
			unhandled(message);
		}
	}

	// Number of superclass steps from old up to young, or Integer.MAX_VALUE if young is not an ancestor
	private int generation(Class old, Class young) {
		return generation(0, old, young);
	}

	/**
	 * Walks up old's superclass chain adding one per step; e.g. generation(Integer, Number)
	 * returns 1, and reaching Object's null superclass without a match returns Integer.MAX_VALUE.
	 */
	private int generation(int gap, Class old, Class young) {
		if (old == young) {
			return gap;
		}
		return old.getSuperclass() == null ? Integer.MAX_VALUE : generation(gap + 1, old.getSuperclass(), young);
	}

	@Override
	public void postStop() throws Exception {
		super.postStop();
		info(Color.RED, "stopped");
	}

	public void info(String format, Object... args) {
		info(Color.CYAN, format, args);
	}

	public void info(Color colour, String format, Object... args) {
		info(colour, String.format(format, args));
	}

	public void trace(Color colour, String format, Object... args) {
		trace(colour, String.format(format, args));
	}

	public void error(Throwable throwable) {
		error(Color.RED, "", throwable);
	}

	public void error(Throwable throwable, String message) {
		error(Color.RED, message, throwable);
	}

	public void error(Throwable throwable, String format, Object... args) {
		error(Color.RED, String.format(format, args), throwable);
	}

	public void info(Color colour, String text) {
		MDC.put("actor", self().path().toString().replace("akka://welvevia/user", ""));
		MDC.put("colour", String.format("#%06x", colour.getRGB() & 0x00FFFFFF));
		logger.info(text);
		// Only the actor key is removed; the colour entry stays on the thread until the next call
		// overwrites it.
		MDC.remove("actor");
	}

	public void trace(Color colour, String text) {
		MDC.put("actor", self().path().toString().replace("akka://welvevia/user", ""));
		MDC.put("colour", String.format("#%06x", colour.getRGB() & 0x00FFFFFF));
		// "tracer" marks this line alone for the Tracer.
		MDC.put("tracer","true");
		logger.info(text);
		MDC.remove("tracer");
		MDC.remove("actor");
	}

	public void error(Color colour, String text, Throwable throwable) {
		MDC.put("actor", self().path().toString().replace("akka://welvevia/user", ""));
		MDC.put("colour", String.format("#%06x", colour.getRGB() & 0x00FFFFFF));
		logger.log(Level.SEVERE, text, throwable);
		MDC.remove("actor");
	}

	@Override
	public ActorRef createActor(Class<? extends Actor> actor) {
		// Names are derived from the class, e.g. GlobalPublisher becomes global-publisher; Akka
		// rejects a second child with the same name under one parent.
		return createActor(actor, CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_HYPHEN, actor.getSimpleName()));
	}

	@Override
	public ActorRef createActor(Class<? extends Actor> actor, String name) {
		return context().actorOf(Props.create(actor), name);
	}

	@Override
	public ActorRef createActor(Class<? extends Actor> actor, String name, Object... args) {
		return context().actorOf(Props.create(actor, args), name);
	}

	public void scheduleOnceToSelf(int seconds, Object message) {
		scheduleOnceToSelf(seconds, message, null);
	}

	/**
	 * A null sender makes the delivered message arrive with no sender.
	 */
	void scheduleOnceToSelf(int seconds, Object message, ActorRef sender) {
		context().system().scheduler().scheduleOnce(
				Duration.create(seconds, TimeUnit.SECONDS),
				self(),
				message,
				context().system().dispatcher(),
				sender
		);
	}

	/**
	 * First delivery comes after one full period, then once per period; the returned Cancellable
	 * is not kept.
	 */
	protected void scheduleRepeatedlyToSelf(int seconds, Object message) {
		FiniteDuration duration = Duration.create(seconds, TimeUnit.SECONDS);
		context().system().scheduler().schedule(
				duration,
				duration,
				self(),
				message,
				context().system().dispatcher(),
				null
		);
	}

	protected void scheduleRepeatedlyToSelf(FiniteDuration duration, Object message) {
		context().system().scheduler().schedule(
				duration,
				duration,
				self(),
				message,
				context().system().dispatcher(),
				null
		);
	}

	void setPublisher(ActorRef publisher) {
		Actor.publisher = publisher;
	}

	@Override
	public void publish(Object message) {
		publish(message, self());
	}

	@Override
	public void publish(Object message, ActorRef sender) {
		publisher.tell(message, sender);
	}

	/**
	 * Delivers straight to the given ref after the delay rather than through the publisher, with
	 * that ref also as sender.
	 */
	public void scheduleOncePublish(Object message, ActorRef sender, int seconds){
		context().system().scheduler().scheduleOnce(
				Duration.create(seconds, TimeUnit.SECONDS),
				sender,
				message,
				context().system().dispatcher(),
				sender
		);
	}
}
