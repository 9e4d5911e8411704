package com.welvevia.framework.net.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * KeyProviders are methods that provide object instances of the same type as the encapsulating KlvMessage's genericKey
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface KeyProvider
{
}
