/*
 * Shifts an assignment one way, with the Direction sent in an 8-bit unsigned field.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(4004)
public class NudgeAssign extends KlvCommand {
    /**
     * RIGHT has ordinal 0 and LEFT has ordinal 1, following declaration order.
     */
    public enum Direction {
        RIGHT,
        LEFT
    }


    /**
     * Direction of the shift.
     */
    @Unsigned(seq = 1, bits = 8)
    public Direction direction;
}
