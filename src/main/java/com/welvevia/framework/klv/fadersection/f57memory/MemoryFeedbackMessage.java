/*
 * The @Key(5) record in the MemoryFeature group holds an 8-bit priority enum, an AdvString message
 * and an 8-bit boolean, in seq order.
 */
package com.welvevia.framework.klv.fadersection.f57memory;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(5)
public class MemoryFeedbackMessage extends MemoryFeature {

    public enum MessagePriority {
        INFO, WARNING, ERROR;
    }

    /**
     * This field is declared with 8 bits, though MessagePriority has only three constants.
     */
    @Unsigned(seq = 1, bits = 8)
    public MessagePriority priority;

    @AdvString(seq = 2)
    public String message;

    @Unsigned(seq = 3, bits = 8)
    public boolean inaccessible;

}
