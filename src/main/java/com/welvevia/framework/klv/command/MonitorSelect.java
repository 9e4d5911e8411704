/*
 * Selects a monitor source by page and a selection value, both 8-bit unsigned; the class also
 * carries the Wrap annotation, as GetShowSizes does.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(326)
@Wrap
public class MonitorSelect extends KlvCommand {
    /**
     * The page of the selection.
     */
    @Unsigned(seq = 1, bits = 8)
    public int page;

    /**
     * The selection value.
     */
    @Unsigned(seq = 2, bits = 8)
    public int msb;
}
