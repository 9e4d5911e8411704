package com.welvevia.framework.net.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Keyed
{
    /** the number of bits to include in the key **/
    int bits();
    /** describes the Keyed value's sequence in the containing Klv **/
    int seq();
    /** describes the number of bits to overlay with a bitBuffer **/
    int bitBuffer() default 0;
}
