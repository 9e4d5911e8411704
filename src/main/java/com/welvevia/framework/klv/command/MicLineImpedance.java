/*
 * Sets the mic input impedance as one unsigned 16-bit value, held in a Java int so values up to
 * 65535 fit.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(318)
public class MicLineImpedance extends KlvCommand {
    /**
     * Mic input impedance.
     */
    @Unsigned(seq = 1, bits = 16)
    public int micImpedance;
}
