package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

/**
 * Held in long so the full unsigned 32-bit range 0..4294967295 stays positive.
 */
public class RemotePortID {
    /// The hardware id of either MCS or Hydra that owns the port instance
    @Unsigned(seq = 1, bits = 32)
    public long hardwareId;

    /// Port ID on owning hardware
    @Unsigned(seq = 2, bits = 32)
    public long portId;
}
