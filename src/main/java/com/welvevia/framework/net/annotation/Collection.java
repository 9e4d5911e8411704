package com.welvevia.framework.net.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Collection
{
    /** describes the collection's sequence in the containing Klv **/
    int seq();

    /** describes the size (in bits) of the collection's count (count is the number of entries in the collection) **/
    int bits() default 0;

    /** describes the fixed size of the collection, also the fixed number of entries **/
    int fixedSize() default 0;

    /** if present, denotes an Unsigned field containing a count of the number of elements in the collection **/
    int countSeq() default 0;
}
