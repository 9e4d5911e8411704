package com.welvevia.framework.net.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Unsigned
{
    /** number of bits used to represent the unsigned in the Klv **/
    int bits();
    /** describes the unsigned's sequence in the containing Klv **/
    int seq();

    /** if present, denotes an Unsigned field containing a count of the number of following elements **/
    int countSeq() default 0;

    /** describes the number of bits to overlay with a bitBuffer **/
    int bitBuffer() default 0;

}
