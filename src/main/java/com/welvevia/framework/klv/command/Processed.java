/*
 * Declares Wrap-marked command 737 that pairs a 32-bit commandId with a text string.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Wrap
@Key(737)
public class Processed extends KlvCommand {

    @Unsigned(seq = 1, bits = 32)
    public int commandId;

    /**
     * Has no default, so it stays null unless set.
     */
    @AdvString(seq = 2)
    public String text;

}
