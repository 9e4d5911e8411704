/*
 * Carries a rename of one fader: a nested FaderKey picks the fader, an 8-bit unsigned input number
 * picks its input, and a string gives the new label.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.FaderKey;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * Registered under key 4003, with its three fields numbered seq 1 to 3 in declaration order.
 */
@Key(4003)
public class FaderSetupRename extends KlvCommand {
    /**
     * FaderKey of the fader
     */
    @Nested(seq = 1)
    public FaderKey fader;

    /**
     * Input of the fader.
     */
    @Unsigned(seq = 2, bits = 8)
    public int input;

    /**
     * New label.
     */
    @AdvString(seq = 3)
    public String label;
}
