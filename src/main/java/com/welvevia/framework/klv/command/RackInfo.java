/*
 * Declares command 20 holding two 8-bit unsigned values, c then d, followed by a name string.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(20)
public class RackInfo extends KlvCommand {

    @Unsigned(seq = 1, bits = 8)
    public int c;

    @Unsigned(seq = 2, bits = 8)
    public int d;

    /**
     * Has no default and stays null until assigned.
     */
    @AdvString(seq = 3)
    public String name;

}
