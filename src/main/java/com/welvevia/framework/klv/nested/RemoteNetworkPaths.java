/*
 * Groups named remote paths into lists of fader and aux identifiers.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;

import java.util.List;

public class RemoteNetworkPaths {
    @AdvString(seq = 1)
    public String id;

    @AdvString(seq = 2)
    public String name;

    /**
     * faders and auxes have package-private access, unlike id and name.
     */
    @Collection(seq = 3, bits = 32)
    List<RemoteFaderId> faders;

    @Collection(seq = 4, bits = 32)
    List<RemoteBussId> auxes;
}
