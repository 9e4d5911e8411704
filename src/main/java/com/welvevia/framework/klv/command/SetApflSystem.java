/*
 * Declares command 5204 carrying two 8-bit unsigned values, mcsSessionId then apflSystem.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(5204)
public class SetApflSystem extends KlvCommand {

    @Unsigned(seq = 1, bits = 8)
    public int mcsSessionId;

    @Unsigned(seq = 2, bits = 8)
    public int apflSystem;

}
