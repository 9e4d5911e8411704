/*
 * Key 10 record under RemoteNetworkFeature whose body is a list of RemoteNetworkPaths entries.
 */
package com.welvevia.framework.klv.feature.f104remotenetwork;

import com.welvevia.framework.klv.nested.RemoteNetworkPaths;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(10)
public class RemoteNetworksPaths extends RemoteNetworkFeature
{
    /**
     * The collection is declared with bits 32, as are the other lists in these records.
     */
    @Collection(seq = 1, bits = 32)
    public List<RemoteNetworkPaths> paths;
}
