/*
 * Runtime-visible class annotation that lists the KLV message types the marked class handles.
 */
package com.welvevia.framework.annotation;

import com.welvevia.framework.net.klv.KlvMessage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to mark classes that handle KLV messages
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface KLVDelegateActor {
    /**
     * Each entry must be a KlvMessage subclass; the array may be empty.
     */
    Class<? extends KlvMessage>[]values();
}
