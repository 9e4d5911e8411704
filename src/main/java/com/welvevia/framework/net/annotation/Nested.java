package com.welvevia.framework.net.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Nested
{
    /** describes the nested instance's sequence in the containing Klv **/
    int seq();

    /** a String expression representing a member field of the containing object which must be nonzero for this Nested
     * object to be present in the containing Klv **/
    String cond() default "";

    /** an integer argument passed to field instantiation **/
    int arg() default 0;
}
