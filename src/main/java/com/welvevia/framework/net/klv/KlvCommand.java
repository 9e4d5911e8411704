/*
 * Command message type selected by key 5. It declares version, id and length after the inherited
 * klvType in seq order, and only id is marked @Keyed. Its copy constructor copies all three
 * fields, plus klvType through the KlvMessage copy constructor.
 */
package com.welvevia.framework.net.klv;

import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;

/**
 * Command KlvMessage ('C').
 */
@Key(5)
public class KlvCommand extends KlvMessage
{
    @Unsigned(seq = 1, bitBuffer = 32, bits = 5)
    public int version;

    @Keyed(seq = 2, bitBuffer = 32, bits = 22)
    public int id;

    @Unsigned(seq = 3, bits = 32)
    public int length;

    public KlvCommand()
    {
        super();
    }

    public KlvCommand(KlvCommand copy)
    {
        super(copy);
        version = copy.version;
        id = copy.id;
        length = copy.length;
    }

    @Override
    public String colonKey()
    {
        // super.json() still holds id, so id 7 gives "C:7".
        return String.format("C:%s", super.json().string("id"));
    }

    @Override
    public Json json()
    {
        return super.json().remove("version").remove("id").remove("rest").remove("length", data -> data.size() > 1);
    }
}
