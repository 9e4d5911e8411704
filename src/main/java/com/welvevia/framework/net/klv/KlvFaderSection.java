/*
 * Fader section message type for key 4, keyed by a 9-bit feature and named "FS" in colonKey().
 */
package com.welvevia.framework.net.klv;

import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;

/**
 * Fader Section KlvMessage ('FS').
 */
@Key(4)
public class KlvFaderSection extends KlvMessage
{
    @Keyed(seq = 1, bitBuffer = 32, bits = 9)
    public int feature;

    @Override
    public String colonKey()
    {
        Json j = super.json();
        return String.format("FS:%s:%s:%s", j.integer("feature"), j.integer("data"), j.integer("index"));
    }

    @Override
    public Json json()
    {
        // Unlike the desk memory type, index is not removed here, so it stays in the JSON output.
        return super.json().remove("feature").remove("data").remove("rest").remove("length", data -> data.size() > 1);
    }
}
