package com.welvevia.framework.net.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Indicates a member must match the "key" field, but no known key value corresponds to the message. **/
@Retention(RetentionPolicy.RUNTIME)
public @interface KeyUnknown
{
}
