package com.welvevia.framework.annotation;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation to mark actors that are specific to the context of an MCS login session
 *
 *  -- Automatically killed with session
 *  -- Not visible to other sessions
 */
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface SessionedActor {
}
