/*
 * Checked exception carrying a message and, optionally, a cause; callers must declare or catch it.
 */
package com.welvevia.framework.exceptions;

public class MalformedSnapshotKeyException extends Exception {
    public MalformedSnapshotKeyException(String message) {
        super(message);
    }

    public MalformedSnapshotKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
