/*
 * Featured message type for key 2, keyed by a 9-bit feature; colonKey() builds
 * "F:feature:data:index" from subclass fields read by name.
 */
package com.welvevia.framework.net.klv;

import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;

/**
 * Featured KlvMessage ('F').
 */
@Key(2)
public class KlvFeatured extends KlvMessage
{
    @Keyed(seq = 1, bitBuffer = 32, bits = 9)
    public int feature;

    public KlvFeatured()
    {
        super();
        // Among the shown subclasses, only this type presets klvType in its constructor, here to
        // F.
        klvType = KlvType.F;
    }

    @Override
    public String colonKey()
    {
        Json j = super.json();
        return String.format("F:%s:%s:%s", j.integer("feature"), j.integer("data"), j.integer("index"));
    }

    @Override
    public Json json()
    {
        return super.json().remove("feature").remove("data").remove("rest").remove("length", data -> data.size() > 1);
    }
}
