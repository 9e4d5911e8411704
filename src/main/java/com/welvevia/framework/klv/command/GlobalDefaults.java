package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * Wire message keyed 120. The three numeric fields are each unsigned 16 bits, so their range is 0
 * to 65535.
 */
@Key(120)
public class GlobalDefaults extends KlvCommand {

    /**
     * A unique identifying key.
     */
    @Unsigned(seq = 1, bits = 16)
    public int key;

    /**
     * The default value.
     */
    @Unsigned(seq = 2, bits = 16)
    public int value;

    /**
     * The default downmix to use.
     */
    @Unsigned(seq = 3, bits = 16)
    public int defaultDownMix;

    /**
     * The name of the key.
     */
    @AdvString(seq = 4)
    public String name;
}
