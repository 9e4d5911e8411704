/*
 * Feature-71 variant under key 1, marked Indexed. It holds a signed 16-bit user version, a 32-bit
 * user length and the remaining bytes as user data.
 */
package com.welvevia.framework.klv.feature.f71persistentglobal;

import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Rest;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(value = 1)
@Indexed
public class PersistentGlobalFromMcs extends PersistentGlobalFeature
{
    @Signed(seq = 1, bits = 16)
    public int userVersion;

    /**
     * userLength is read from the message itself and is not checked against the size of userData
     * here.
     */
    @Unsigned(seq = 2, bits = 32)
    public int userLength;

    @Rest(seq = 3)
    byte[] userData;
}
