/*
 * Embedded HTTP server actor. At start it publishes a request for the Reflections scan; when the
 * scan arrives it builds a port 80 server from the handlers of static JettyConfig methods, a
 * servlet context and a default handler, adds the websocket servlet and starts. It then creates
 * each RootActor class as a top-level actor. Servlets published later are added to the context,
 * and Shutdown stops the server.
 */
package com.welvevia.framework.actor;

import akka.actor.Props;

import com.welvevia.framework.annotation.JettyConfig;
import com.welvevia.framework.annotation.RootActor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.jetty.ActorWebSockServlet;
import com.welvevia.framework.message.RequestReflections;
import com.welvevia.framework.message.Shutdown;
import com.google.common.base.CaseFormat;

import java.lang.reflect.Method;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Set;

import javax.servlet.http.HttpServlet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.DefaultHandler;
import org.eclipse.jetty.server.handler.HandlerCollection;
import org.eclipse.jetty.server.handler.HandlerList;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.reflections.Reflections;

public class Jetty extends Actor {
	private Set<String> args;
	private Server server;
	private HandlerCollection handlers = new HandlerList();
	private ServletContextHandler servletContextHandler = new ServletContextHandler();

	public Jetty(Set<String> args) {
		this.args = args;
	}

	@Override
	public void preStart() {
		super.preStart();
		// Reflector replies with sender().tell, and publish uses self as sender, so the scan comes
		// back to this actor directly.
		publish(new RequestReflections());
	}

	@SubscribeDirected
	public void onMessage(Reflections reflections) {
		try {
			server = new Server(80);

			for (Method m : reflections.getMethodsAnnotatedWith(JettyConfig.class)) {
				// Each JettyConfig method is invoked statically with no arguments and must return
				// a HandlerCollection; its handlers go before the servlet context and
				// DefaultHandler in the HandlerList order.
				Arrays.stream(((HandlerCollection) m.invoke(null)).getHandlers()).forEach(handlers::addHandler);
			}

			handlers.addHandler(servletContextHandler);
			handlers.addHandler(new DefaultHandler());

			addServlet(new ActorWebSockServlet(this, reflections));

			server.setHandler(handlers);
			server.start();
		} catch (SocketException e) {
			// Only the exact message "Permission denied" is logged without rethrowing; any other
			// socket error stops the actor and rethrows.
			if(!e.getMessage().equals("Permission denied")) {
				context().stop(self());
				throw new RuntimeException(e);
			} else{
				info("no permission to use port 80");
				context().stop(self());
			}
		} catch (Exception e) {
			context().stop(self());
			throw new RuntimeException(e);
		}
		// Runs after a normal start and also after the permission-denied branch, which stops
		// without throwing; actors are created under the system with names such as my-root for
		// MyRoot.
		reflections.getTypesAnnotatedWith(RootActor.class).forEach(c ->
				context().system().actorOf(
						Props.create(c, args),
						CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_HYPHEN, c.getSimpleName())
				)
		);
	}

	@SubscribeGlobal
	public void addServlet(HttpServlet httpServlet) throws Exception {
		// The servlet name is passed as the path spec, so it is also the URL path.
		servletContextHandler.addServlet(new ServletHolder(httpServlet),httpServlet.getServletName());
	}

	@SubscribeGlobal
	public void onMessage(Shutdown message) throws Exception {
		server.stop();
	}
}
