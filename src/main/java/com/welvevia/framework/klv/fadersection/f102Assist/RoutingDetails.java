/*
 * Key 0x0e assist feature: an 8-bit snapshot flag, an 8-bit layer, then a list of RoutingDetail
 * entries.
 */
package com.welvevia.framework.klv.fadersection.f102Assist;

import com.welvevia.framework.klv.nested.RoutingDetail;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(0x0e)
public class RoutingDetails extends AssistFeature {

    @Unsigned(seq = 1, bits = 8)
    public boolean isSnapshot;

    @Unsigned(seq = 2, bits = 8)
    public int layer;

    @Collection(seq = 3, bits = 32)
    public List<RoutingDetail> details;

    public RoutingDetails() {
    }

    /**
     * Keeps the given list reference; isSnapshot and layer stay false and 0.
     */
    public RoutingDetails(List<RoutingDetail> details) {
        this.details = details;
    }
}
