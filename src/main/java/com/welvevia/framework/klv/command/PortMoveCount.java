/*
 * Declares command 253, next to PortAction's 252, with a single 32-bit unsigned count.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(253)
public class PortMoveCount extends KlvCommand {

    @Unsigned(seq = 1, bits = 32)
    public int count;

}
