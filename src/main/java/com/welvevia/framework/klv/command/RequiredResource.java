/*
 * Declares command 115 carrying a nested HidNoPort, then an isAdd flag stored in an 8-bit unsigned
 * slot.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.HidNoPort;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(115)
public class RequiredResource extends KlvCommand {

    @Nested(seq = 1)
    public HidNoPort hid;

    @Unsigned(seq = 2, bits = 8)
    public boolean isAdd;

}
