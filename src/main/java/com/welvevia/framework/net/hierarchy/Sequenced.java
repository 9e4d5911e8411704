/*
 * Pairs one field with one of its annotations and reads that annotation's options according to its
 * kind. Hierarchy uses the is methods to pick a branch, then calls only the getters that fit that
 * kind.
 */
package com.welvevia.framework.net.hierarchy;

import com.welvevia.framework.net.annotation.AdvBitSet;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Message;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Rest;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Skip;
import com.welvevia.framework.net.annotation.Unsigned;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class Sequenced {

    Field field;
    Annotation annotation;

    public Sequenced(Field field, Annotation annotation) {
        this.field = field;
        this.annotation = annotation;
    }

    /**
     * Checks the ten known kinds in a fixed order and throws for any other annotation, including
     * standard ones placed on a field of a sequenced class.
     */
    public int getSeq() {
        if (isNested()) {
            return ((Nested) annotation).seq();
        } else if (isCollection()) {
            return ((Collection) annotation).seq();
        } else if (isString()) {
            return ((AdvString) annotation).seq();
        } else if (isBitSet()) {
            return ((AdvBitSet) annotation).seq();
        } else if (isKeyed()) {
            return ((Keyed) annotation).seq();
        } else if (isUnsigned()) {
            return ((Unsigned) annotation).seq();
        } else if (isRest()) {
            return ((Rest) annotation).seq();
        } else if (isSigned()) {
            return ((Signed) annotation).seq();
        } else if (isMessage()) {
            return ((Message) annotation).seq();
        } else if (isSkip()) {
            return ((Skip) annotation).seq();
        }
        throw new RuntimeException(String.format("unknown annotation[%s]", annotation.annotationType().getSimpleName()));
    }

    public boolean isNested() {
        return annotation instanceof Nested;
    }

    public boolean isMessage() {
        return annotation instanceof Message;
    }

    public boolean isCollection() {
        return annotation instanceof Collection;
    }

    public boolean isString() {
        return annotation instanceof AdvString;
    }

    public boolean isSkip() {
        return annotation instanceof Skip;
    }

    public boolean isBitSet() {
        return annotation instanceof AdvBitSet;
    }

    public boolean isKeyed() {
        return annotation instanceof Keyed;
    }

    public boolean isUnsigned() {
        return annotation instanceof Unsigned;
    }

    public boolean isSigned() {
        return annotation instanceof Signed;
    }

    public boolean isRest() {
        return annotation instanceof Rest;
    }

    /**
     * Meaningful only for Keyed, Unsigned and Signed; any other kind reaches the Signed cast and
     * fails with ClassCastException.
     */
    public int getBitBuffer() {
        if (isKeyed()) {
            return ((Keyed) annotation).bitBuffer();
        } else if (isUnsigned()) {
            return ((Unsigned) annotation).bitBuffer();
        }
        return ((Signed) annotation).bitBuffer();
    }

    /**
     * For a Collection a positive value is the width of the count prefix and zero means no prefix;
     * other kinds outside the three listed fall to the Signed cast.
     */
    public int getBits() {
        if (isKeyed()) {
            return ((Keyed) annotation).bits();
        } else if (isUnsigned()) {
            return ((Unsigned) annotation).bits();
        } else if (isCollection()) {
            return ((Collection) annotation).bits();
        }
        return ((Signed) annotation).bits();
    }

    /**
     * Like getFixedSize, getArg and getCond, this casts straight to one annotation kind, so call
     * it only after the matching is check.
     */
    public int getBytes() {
        return ((Skip) annotation).bytes();
    }

    public int getFixedSize() {
        return ((Collection) annotation).fixedSize();
    }

    /**
     * Seq of the earlier field whose value is passed to the cond method.
     */
    public int getArg() {
        return ((Nested) annotation).arg();
    }

    public String getCond() {
        return ((Nested) annotation).cond();
    }

    /**
     * For Unsigned, the seq of the collection whose size is written into this field; for
     * Collection, the seq of the field whose value gives the element count; Hierarchy treats zero
     * or less as unused in both.
     */
    public int getCountSeq() {
        if (isUnsigned()) {
            return ((Unsigned) annotation).countSeq();
        }
        return ((Collection) annotation).countSeq();
    }

    public Field getField() {
        return field;
    }
}
