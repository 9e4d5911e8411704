package com.welvevia.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to mark methods that need to be invoked on the Jetty instance
 *
 * public class Jetty implements IJetty {
 *      @JettyConfig
 *      public Jetty config(ServletContextHandler handler) {
 *          handler.addServlet(new ServletHolder(new ActorWebSockServlet(this, reflections)), "/ws");
 *          return this;
 *      }
 * }
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JettyConfig {
}
