/*
 * Desk memory message type for key 0, keyed by a 9-bit feature; json() hides the key fields and
 * rest.
 */
package com.welvevia.framework.net.klv;

import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;

/**
 * Desk Memory KlvMessage ('DM').
 */
@Key(0)
public class KlvDeskMemory extends KlvMessage
{
    @Keyed(seq = 1, bitBuffer = 32, bits = 9)
    public int feature;

    @Override
    public String colonKey()
    {
        Json j = super.json();
        // data and index are fields of subclasses such as KlvDeskMemoryUnknown. Feature 3, data 1
        // and index 12 give "DM:3:1:12".
        return String.format("DM:%s:%s:%s", j.integer("feature"), j.integer("data"), j.integer("index"));
    }

    @Override
    public Json json()
    {
        return super.json().remove("feature").remove("data").remove("index").remove("rest").remove("length", data -> data.size() > 1);
    }
}
