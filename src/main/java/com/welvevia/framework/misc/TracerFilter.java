/*
 * Logback filter that drops any event whose MDC holds a "tracer" key and accepts all others;
 * ActorMain adds it to both of its appenders.
 */
package com.welvevia.framework.misc;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.filter.Filter;
import ch.qos.logback.core.spi.FilterReply;

public class TracerFilter extends Filter<ILoggingEvent> {

    @Override
    public FilterReply decide(ILoggingEvent event) {
        return event.getMDCPropertyMap().containsKey("tracer") ? FilterReply.DENY : FilterReply.ACCEPT;
    }
}
