/*
 * Session message for key 8, marked @Sessioned. It holds an 11-bit unused field, a 16-bit session
 * number, a 32-bit length, and another KlvMessage in wrappedKlvMessage.
 */
package com.welvevia.framework.net.klv;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Message;
import com.welvevia.framework.net.annotation.Sessioned;
import com.welvevia.framework.net.annotation.Unsigned;

/**
 * Session KlvMessage ('SE'), wrapping another KlvMessage.
 */
@Key(8)
@Sessioned
public class KlvSession extends KlvMessage
{
    @Unsigned(seq = 1, bitBuffer = 32, bits = 11)
    int unused;

    @Unsigned(seq = 2, bitBuffer = 32, bits = 16)
    public int session;

    @Unsigned(seq = 3, bits = 32)
    int length;

    @Message(seq = 4)
    public KlvMessage wrappedKlvMessage;

    @Override
    public String colonKey()
    {
        // Session 4 gives "SE: session 4".
        return String.format("SE: %s", "session " + super.json().string("session"));
    }

    @Override
    public String toString()
    {
        // Prints the key, the wrapped message's simple class name, then the JSON without the
        // header fields. wrappedKlvMessage must be non-null here, or getClass() throws.
        return String.format("%s %s %s", key(), wrappedKlvMessage.getClass().getSimpleName(), json()
                .remove("unused").remove("session").remove("length").toString());
    }
}
