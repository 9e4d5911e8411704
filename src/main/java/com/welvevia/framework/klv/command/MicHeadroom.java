/*
 * Sets the mic headroom as a signed 16-bit value, so negative values fit the declared width.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(319)
public class MicHeadroom extends KlvCommand {
    /**
     * Mic headroom value.
     */
    @Signed(seq = 1, bits = 16)
    public int micHeadroom;
}
