package com.welvevia.framework.net.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks messages that are non-cacheable and will not be stored in the cache directly.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NonCacheable
{
}
