/*
 * Declares two trace callbacks, for normal and exceptional events, each with a time.
 */
package com.welvevia.framework.misc;

public interface ITrace {

    void normal(long time, String socket, String params, String jsonString);

    void exceptional(long time, String source, String message, String jsonString);

}
