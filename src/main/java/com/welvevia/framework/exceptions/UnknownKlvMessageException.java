/*
 * Checked exception with message, cause and message-plus-cause constructors, plus the
 * four-argument form.
 */
package com.welvevia.framework.exceptions;

public class UnknownKlvMessageException extends Exception {

    public UnknownKlvMessageException(String message) {
        super(message);
    }

    public UnknownKlvMessageException(String message, Throwable cause) {
        super(message, cause);
    }

    public UnknownKlvMessageException(Throwable cause) {
        super(cause);
    }

    /**
     * Public here, unlike in Exception, so any caller can turn off suppression or stack trace
     * capture.
     */
    public UnknownKlvMessageException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
