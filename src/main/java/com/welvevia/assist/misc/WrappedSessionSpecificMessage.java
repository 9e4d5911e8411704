package com.welvevia.assist.misc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a two-argument handler (inner message, KlvSession) that Actor calls with the unwrapped message of a KlvSession.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WrappedSessionSpecificMessage {
}
