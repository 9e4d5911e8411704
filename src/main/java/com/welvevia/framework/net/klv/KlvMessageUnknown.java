package com.welvevia.framework.net.klv;

import com.welvevia.framework.exceptions.UnknownKlvMessageException;
import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;
import com.welvevia.framework.net.annotation.Unsigned;

/**
 * Unknown KLV Message
 */
@KeyUnknown
public class KlvMessageUnknown extends KlvMessage
{
    /**
     * Takes the 27 bits left in the first word after the 5-bit klvType.
     */
    @Unsigned(seq = 1, bitBuffer = 32, bits = 27)
    int restBits;

    @Rest(seq = 2)
    byte[] rest;

    @Override
    public String colonKey()
    {
        // Reports the unknown message with its stack trace, then falls back to a fixed key
        try
        {
            // The exception is created only so its stack trace shows where the unknown message was
            // met; the key stays constant.
            throw new UnknownKlvMessageException(super.json().toString());
        } catch (UnknownKlvMessageException e)
        {
            e.printStackTrace();
            return "KlvMessageUnknown";
        }
    }
}
