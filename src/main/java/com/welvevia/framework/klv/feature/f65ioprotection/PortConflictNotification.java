/*
 * Feature-65 message under key 3. It reports a patch set's conflict status as an 8-bit value.
 */
package com.welvevia.framework.klv.feature.f65ioprotection;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(value = 3)
public class PortConflictNotification extends IoProtectionFeature
{
    @Unsigned(seq = 1, bits = 8)
    public Status status;
    @Unsigned(seq = 2, bits = 32)
    public int patchSet;

    @SuppressWarnings("unused")
    private enum Status
    {
        CANCEL,
        START,
        END,
    }
}
