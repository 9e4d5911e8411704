/*
 * Sets up logging and then starts the actor system. run replaces the root logger's appenders with
 * a file appender and a console appender, both using FileLoggerLayout and TracerFilter, then
 * routes java.util.logging into SLF4J, and finally creates the "welvevia" actor system with a
 * Publisher actor given the arguments.
 */
package com.welvevia.framework.misc;

import akka.actor.ActorSystem;
import akka.actor.Props;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.ConsoleAppender;
import ch.qos.logback.core.FileAppender;

import com.welvevia.framework.actor.Publisher;
import com.typesafe.config.ConfigFactory;

import java.util.Set;

import org.slf4j.LoggerFactory;
import org.slf4j.bridge.SLF4JBridgeHandler;

public class ActorMain {

    /**
     * Public and non-final, so a subclass can log to another file name.
     */
    public String logName() {
        return "system.log";
    }

    public void run(Set<String> args) throws Exception {
        Logger logger = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
        FileAppender<ILoggingEvent> fileAppender = new FileAppender<>();
        ConsoleAppender<ILoggingEvent> consoleAppender = new ConsoleAppender<>();
        logger.detachAndStopAllAppenders();
        logger.setLevel(Level.INFO);
        logger.addAppender(fileAppender);
        logger.addAppender(consoleAppender);

        fileAppender.setContext((LoggerContext) LoggerFactory.getILoggerFactory());
        fileAppender.setFile(logName());

        fileAppender.setLayout(new FileLoggerLayout());
        // false makes each run overwrite the log file rather than add to it.
        fileAppender.setAppend(false);
        fileAppender.addFilter(new TracerFilter());
        fileAppender.start();

        consoleAppender.setContext((LoggerContext) LoggerFactory.getILoggerFactory());
        consoleAppender.setLayout(new FileLoggerLayout());
        consoleAppender.addFilter(new TracerFilter());
        consoleAppender.start();

        // Removing the default java.util.logging handlers first stops records from being printed
        // twice once the bridge is installed.
        SLF4JBridgeHandler.removeHandlersForRootLogger();
        SLF4JBridgeHandler.install();

        ActorSystem system = ActorSystem.create("welvevia", ConfigFactory.load());
        system.actorOf(Props.create(Publisher.class, args), "publisher");
    }

}
