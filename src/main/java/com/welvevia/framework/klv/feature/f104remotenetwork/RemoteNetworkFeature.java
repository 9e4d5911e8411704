/*
 * Base record for key 104 that extends KlvFeatured. RemoteNetworksPaths (key 10) and
 * RemoteNetworkUnknown add their bodies after its data, index and length fields.
 */
package com.welvevia.framework.klv.feature.f104remotenetwork;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key(104)
public class RemoteNetworkFeature extends KlvFeatured
{
    @Keyed(seq = 1, bitBuffer = 32, bits = 7)
    public int data;
    /**
     * index is unsigned in 11 bits of the shared 32-bit buffer, so 0 to 2047.
     */
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    public int index;
    @Unsigned(seq = 3, bits = 32)
    public int length;
}
