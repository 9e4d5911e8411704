/*
 * Base actor with logging helpers: each call formats its text, puts the actor's path and a hex
 * colour in the slf4j MDC, then logs through a java.util.logging logger named after the concrete
 * class. The format overloads and the default-colour overloads all end in info(Color, String),
 * trace(Color, String) or error(Color, String, Throwable), where the MDC work is done.
 */
package com.welvevia.framework.actor;

import akka.actor.UntypedActor;

import java.awt.Color;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.slf4j.MDC;

/**
 * Various utility methods for Actors
 *
 * -- Use String.format()
 * -- The "actor" MDC variable is removed after use
 */
public abstract class SystemActor extends UntypedActor {
    private Logger logger;

    {
        // getClass() gives the subclass, so each actor type logs under its own name.
        logger = Logger.getLogger(getClass().getName());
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

    public void error(Throwable t) {
        error(Color.RED, "", t);
    }

    public void error(Throwable t, String message) {
        error(Color.RED, message, t);
    }

    public void error(Throwable t, String format, Object... args) {
        error(Color.RED, String.format(format, args), t);
    }

    public void info(Color color, String text) {
        MDC.put("actor", self().path().toString().replace("akka://welvevia/user", ""));
        // Masking drops the alpha byte: Color.RED gives 0xFFFF0000, masked to 0xff0000, written as
        // #ff0000.
        MDC.put("colour", String.format("#%06x", 0xFFFFFF & color.getRGB()));
        logger.info(text);
        MDC.remove("actor");
    }
    
    public void trace(Color color, String text) {
    	MDC.put("actor", self().path().toString().replace("akka://welvevia/user", ""));
    	MDC.put("colour", String.format("#%06x", 0xFFFFFF & color.getRGB()));
    	MDC.put("tracer", "true");
    	logger.info(text);
    	MDC.remove("actor");
    }

    public void error(Color color, String text, Throwable t) {
        MDC.put("actor", self().path().toString().replace("akka://welvevia/user", ""));
        MDC.put("colour", String.format("#%06x", 0xFFFFFF & color.getRGB()));
        logger.log(Level.SEVERE, text, t);
        MDC.remove("actor");
    }
}
