package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * Wire message keyed 153. Either the uuid or the label can be used to identify what to load.
 */
@Key(153)
public class MemoryLoad extends KlvCommand {
    /**
     * uuid if known.
     */
    @AdvString(seq = 1)
    public String uuid;

    /**
     * label or file to load.
     */
    @AdvString(seq = 2)
    public String label;
}
