package com.welvevia.framework.misc;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.spi.IThrowableProxy;
import ch.qos.logback.classic.spi.ThrowableProxyUtil;
import ch.qos.logback.core.AppenderBase;

import java.util.Map;

/**
 * Hands every log event on to an {@link ITrace}, with the "actor" and "colour" that the actors
 * put in the MDC; an event with an exception goes to exceptional() with its stack trace.
 */
public class TracerAppender extends AppenderBase<ILoggingEvent> {
    private final ITrace trace;

    public TracerAppender(ITrace trace) {
        this.trace = trace;
    }

    @Override
    protected void append(ILoggingEvent event) {
        Map<String, String> mdc = event.getMDCPropertyMap();
        String source = mdc.getOrDefault("actor", event.getLoggerName());
        String colour = mdc.getOrDefault("colour", "#000000");
        IThrowableProxy throwable = event.getThrowableProxy();
        if (throwable == null) {
            trace.normal(event.getTimeStamp(), source, colour, event.getFormattedMessage());
        } else {
            trace.exceptional(event.getTimeStamp(), source, colour, event.getFormattedMessage() + "\n" + ThrowableProxyUtil.asString(throwable));
        }
    }
}
