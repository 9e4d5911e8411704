package com.welvevia.framework.net.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdvBitSet
{
    /** describes the bitSet's sequence in the containing Klv **/
    int seq();
}
