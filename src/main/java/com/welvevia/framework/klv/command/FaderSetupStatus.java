/*
 * Reports the outcome of a fader setup operation as a Status value in an 8-bit unsigned field,
 * plus a free-text message string.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(232)
public class FaderSetupStatus extends KlvCommand {
    /**
     * Five outcomes whose ordinals follow declaration order, FAIL at 0 through
     * VCA_MASTER_IN_SELECTION at 4.
     */
    public enum Status {
        FAIL,
        SUCCESS,
        VIRTUAL_FADERS_REMOVED,
        ISOLATED_PATHS_IN_SELECTION,
        VCA_MASTER_IN_SELECTION
    }


    /**
     * Status of the operation.
     */
    @Unsigned(seq = 1, bits = 8)
    public Status status;

    /**
     * A message describing the outcome of the operation.
     */
    @AdvString(seq = 2)
    public String message;
}
