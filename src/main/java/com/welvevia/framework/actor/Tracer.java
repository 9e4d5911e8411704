/*
 * Forwards log lines to connected browsers while any of them asked for tracing. preStart adds a
 * logback appender to the root logger and hands it this actor as its ITrace; the normal and
 * exceptional callbacks both go through send, which wraps each line as a trace command and tells
 * it to every registered tracer. Trace adds its sender to the set and BrowserGone removes it, with
 * TracingOn or TracingOff published when the set leaves or reaches empty.
 */
package com.welvevia.framework.actor;

import akka.actor.ActorRef;

import ch.qos.logback.classic.Logger;

import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.jsoncommand.Trace;
import com.welvevia.framework.message.BrowserGone;
import com.welvevia.framework.message.TracingOff;
import com.welvevia.framework.message.TracingOn;
import com.welvevia.framework.misc.ITrace;
import com.welvevia.framework.misc.Json;
import com.welvevia.framework.misc.TracerAppender;

import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTime;
import org.slf4j.LoggerFactory;

public class Tracer extends Actor implements ITrace {
    /**
     * Senders of Trace commands; a set, so a repeated Trace from one sender counts once.
     */
    private Set<ActorRef> tracers = new HashSet<>();
    private TracerAppender tracerAppender;

    @Override
    public void preStart() {
        super.preStart();
        tracerAppender = new TracerAppender(this);
        ((ch.qos.logback.classic.Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME)).addAppender(tracerAppender);
        tracerAppender.start();
    }

    @Override
    public void postStop() throws Exception {
        // The appender goes with this instance, so a restart attaches only its own.
        ((ch.qos.logback.classic.Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME)).detachAppender(tracerAppender);
        tracerAppender.stop();
        super.postStop();
    }

    @Override
    public void normal(long millis, String actor, String colour, String text) {
        send(millis, actor, colour, text);
    }

    @Override
    public void exceptional(long millis, String actor, String colour, String stacktrace) {
        send(millis, actor, colour, stacktrace);
    }

    private void send(long millis, String source, String colour, String text) {
        if (!tracers.isEmpty()) {
            // Built once and shared by all tracers; millis is shown in the default time zone, e.g.
            // 14:03:07.125.
            Json json = new Json().add("cmd", "trace").add("data",
                    new Json().add("time", new DateTime(millis).toString("HH:mm:ss.SSS"))
                    .add("source", source).add("colour", colour).add("text", text));
            tracers.forEach(tracer -> tracer.tell(json, self()));
        }
    }

    @SubscribeGlobal
    public void onMessage(Trace ignore) {
        if (tracers.isEmpty()) {
            publish(new TracingOn());
            info("tracing is now ON");
        }
        tracers.add(sender());
    }

    @SubscribeGlobal
    public void onMessage(BrowserGone message) {
        boolean wasEmpty = tracers.isEmpty();

        tracers.remove(sender());
        // The sender is stopped even if it never sent Trace.
        context().stop(sender());

        // wasEmpty keeps a browser that never traced from publishing TracingOff.
        if (tracers.isEmpty() && !wasEmpty) {
            publish(new TracingOff());
            info("tracing is now OFF");
        }
    }
}
