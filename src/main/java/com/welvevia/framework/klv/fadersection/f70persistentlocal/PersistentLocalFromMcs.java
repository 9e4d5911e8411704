/*
 * Key 1 subclass of PersistentLocalFeature that carries a version, a length and a byte payload
 * after the inherited header fields.
 */
package com.welvevia.framework.klv.fadersection.f70persistentlocal;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Rest;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(1)
public class PersistentLocalFromMcs extends PersistentLocalFeature
{
    /**
     * Signed in 16 bits, so values range from -32768 to 32767.
     */
    @Signed(seq = 1, bits = 16)
    public int userVersion;
    @Unsigned(seq = 2, bits = 32)
    public int userLength;
    @Rest(seq = 3)
    public byte[] userData;
}
