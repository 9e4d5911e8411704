/*
 * Checked exception whose constructors mirror all of Exception's public and protected ones, so
 * callers can pass a message, a cause, both, or nothing.
 */
package com.welvevia.framework.exceptions;

/**
 * Generic custom exception that is thrown when a MCS Sessions has a problem.
 */
public class McsSessionException extends Exception {

    public McsSessionException() {
    }

    public McsSessionException(String message) {
        super(message);
    }

    public McsSessionException(String message, Throwable cause) {
        super(message, cause);
    }

    public McsSessionException(Throwable cause) {
        super(cause);
    }

    /**
     * Lets subclasses turn off suppressed exceptions or stack trace capture.
     */
    protected McsSessionException(String message, Throwable cause,
                                  boolean enableSuppression,
                                  boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
