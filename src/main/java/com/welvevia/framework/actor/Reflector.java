/*
 * Builds one Reflections scan of the com.welvevia classpath in its constructor, then starts the
 * Jetty actor. Jetty's request for the scan reaches it through the publisher because its handler
 * is globally subscribed.
 */
package com.welvevia.framework.actor;

import akka.actor.Props;

import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.message.RequestReflections;

import java.util.Set;

import org.reflections.Reflections;
import org.reflections.scanners.MethodAnnotationsScanner;
import org.reflections.scanners.SubTypesScanner;
import org.reflections.scanners.TypeAnnotationsScanner;

/**
 * Scans the com.welvevia packages once and hands the Reflections result to whoever asks.
 */
public class Reflector extends Actor {
	private Set<String> args;
	private Reflections reflections;

	public Reflector(Set<String> args) {
		this.args = args;
		// The scanners match what Jetty queries: annotated methods for JettyConfig and annotated
		// types for RootActor.
		reflections = new Reflections("com.welvevia",
		    new SubTypesScanner(),
		    new TypeAnnotationsScanner(),
		    new MethodAnnotationsScanner()
		);
	}

	@Override
	public void preStart() {
		super.preStart();
		// Jetty starts only after the constructor has finished scanning, so a request never finds
		// the scan unset.
		context().system().actorOf(Props.create(Jetty.class, args), "jetty");
	}

	@SubscribeGlobal
	public void onMessage(RequestReflections rr) throws Exception {
		// If Jetty's request arrives before this actor's registration, Publisher retries it until
		// the subscription exists.
		sender().tell(reflections, self());
	}
}
