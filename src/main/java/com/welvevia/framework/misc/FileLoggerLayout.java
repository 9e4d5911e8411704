package com.welvevia.framework.misc;

import ch.qos.logback.classic.pattern.ThrowableProxyConverter;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.LayoutBase;

import java.util.Arrays;

import org.joda.time.DateTime;

public class FileLoggerLayout extends LayoutBase<ILoggingEvent> {

    /**
     * The "full" option prints the whole stack trace with every frame.
     */
    ThrowableProxyConverter converter;


    public FileLoggerLayout() {
        converter = new ThrowableProxyConverter();
        converter.setOptionList(Arrays.asList("full"));
        converter.start();
    }

    @Override
    public String doLayout(ILoggingEvent event) {

        // The "actor" MDC label is used only in the branch for events without an exception.
        if (event.getThrowableProxy() == null) {
            return log(event.getTimeStamp(),
                  event.getMDCPropertyMap().containsKey("actor") ? event.getMDCPropertyMap().get("actor") : dotted(event.getLoggerName()),
                  event.getFormattedMessage()
            );
        }
        else {
            // Events with an exception log the formatted message, followed by the full stack trace.
            return log(event.getTimeStamp(), dotted(event.getLoggerName()), event.getFormattedMessage()) + converter.convert(event);
        }
    }

    // Strips ANSI colour codes from the text
    private String log(long time, String source, String text) {
        // Output looks like "Mar05 14:02:07.123 c.w.f.m.Json text". The pattern removes only codes
        // of the form ESC[<digits>m.
        return String.format("%s %s %s\n", new DateTime(time).toString("MMMdd HH:mm:ss.SSS"), source, text.replaceAll("\u001B\\[[0-9]+m", ""));
    }

    // Abbreviates each package segment of a logger name to its first character
    private String dotted(String s) {
        // For example, "com.welvevia.framework.misc.Json" becomes "c.w.f.m.Json".
        return s.replaceAll("(.)[^.]*\\.", "$1.");
    }

}
