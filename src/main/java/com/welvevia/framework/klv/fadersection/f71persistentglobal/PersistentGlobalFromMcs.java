/*
 * Key 1 record with a signed 16-bit version, an unsigned 32-bit length and trailing bytes. Unlike
 * its key-70 counterpart it extends no class, so only these three fields are declared.
 */
package com.welvevia.framework.klv.fadersection.f71persistentglobal;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Rest;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(1)
public class PersistentGlobalFromMcs
{
    @Signed(seq = 1, bits = 16)
    public int userVersion;
    @Unsigned(seq = 2, bits = 32)
    public int userLength;
    @Rest(seq = 3)
    public byte[] userData;

}
