package com.welvevia.framework.net.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks message objects of this type to be wrapped as an inner message
 * of a {@link com.welvevia.framework.net.klv.KlvSession} object.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Sessioned
{

}
