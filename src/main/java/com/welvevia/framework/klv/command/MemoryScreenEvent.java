/*
 * Reports one memory screen event as a MemEvent value in an 8-bit unsigned field.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(221)
public class MemoryScreenEvent extends KlvCommand {
    /**
     * Six events whose ordinals follow declaration order, from LOAD at 0 to DELETING at 5.
     */
    public enum MemEvent {
        LOAD,
        SAVE,
        CANCEL,
        INITIALISED,
        DMD_DONE,
        DELETING
    }

    /**
     * {LOAD, SAVE, CANCEL, INITIALISED, DMD_DONE, DELETING}
     */
    @Unsigned(seq = 1, bits = 8)
    public MemEvent event;
}
