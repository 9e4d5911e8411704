package com.welvevia.framework.net.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Skip
{
    /** describes the skip member's sequence in the containing Klv **/
    int seq();
    /** the number of bytes to throw away **/
    int bytes();
}
