/*
 * Panel message type for key 6, keyed by a 9-bit feature. colonKey() forms "P:feature:data:panel",
 * so feature 2, data 0 and panel 5 give "P:2:0:5".
 */
package com.welvevia.framework.net.klv;

import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;

/**
 * Panel KLV Message
 */
@Key(6)
public class KlvPanel extends KlvMessage
{
    @Keyed(seq = 1, bitBuffer = 32, bits = 9)
    public int feature;

    @Override
    public String colonKey()
    {
        Json j = super.json();
        // Reads "panel" by name, a field of each subclass.
        return String.format("P:%s:%s:%s", j.integer("feature"), j.integer("data"), j.integer("panel"));
    }

    @Override
    public Json json()
    {
        // Unlike data, panel is not removed here, so it stays in the JSON output.
        return super.json().remove("feature").remove("data").remove("rest").remove("length", data -> data.size() > 1);
    }
}
