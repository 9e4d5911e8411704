package com.welvevia.framework.net.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Indicates that the annotated class provides a static method whose sole purpose is to map the index
 * of an instance to a new instance based on some non-sequential key **/
@Retention(RetentionPolicy.RUNTIME)
public @interface Indexed
{
}
