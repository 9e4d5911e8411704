package com.welvevia.framework.net.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** annotation for enum keys in Klv messages **/
@Retention(RetentionPolicy.RUNTIME)
public @interface Key
{
    int value();
}
