/*
 * Locates a fader by fader number, layer and sub-layer, each declared 32 bits wide.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class RemoteFaderId {
    @Unsigned(seq = 1, bits = 32)
    public int faderNo;

    @Unsigned(seq = 2, bits = 32)
    public int layer;

    @Unsigned(seq = 3, bits = 32)
    public int subLayer;
}
