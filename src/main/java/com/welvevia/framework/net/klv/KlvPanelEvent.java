/*
 * Panel event message type for key 1. It has the same layout as the command type, with a 5-bit
 * version, a 22-bit keyed id and a 32-bit length, but its fields are package-private.
 */
package com.welvevia.framework.net.klv;

import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;

/**
 * Panel Event KlvMessage ('PE').
 */
@Key(1)
public class KlvPanelEvent extends KlvMessage
{
    @Unsigned(seq = 1, bitBuffer = 32, bits = 5)
    int version;

    @Keyed(seq = 2, bitBuffer = 32, bits = 22)
    int id;

    @Unsigned(seq = 3, bits = 32)
    int length;

    @Override
    public String colonKey()
    {
        // Id 12 yields "PE:12". key() returns this string because the class shares KlvMessage's
        // package.
        return String.format("PE:%s", super.json().string("id"));
    }

    @Override
    public Json json()
    {
        return super.json().remove("version").remove("id").remove("rest").remove("length", data -> data.size() > 1);
    }
}
