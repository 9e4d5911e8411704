package com.welvevia.framework.net.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Signed
{
    /** the number of bits to include in the value **/
    int bits();
    /** describes the signed's sequence in the containing Klv **/
    int seq();
    /** describes the number of bits to overlay with a bitBuffer **/
    int bitBuffer() default 0;
}
