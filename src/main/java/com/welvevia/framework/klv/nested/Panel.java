package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

/**
 * Description of one surface panel; type and pair share the Type enum, each sent as an 8-bit
 * ordinal.
 */
public class Panel {
    /**
     * Ordinals are the wire values; the group comments only label ranges, and inserting a constant
     * shifts every later value.
     */
    public enum Type {
        FADER,          ///< Mix controller panel (small)
        WILD,           ///< Wild source assignment panel
        MONITOR,        ///< Monitor panel
        DESK_PC,        ///< PC attached to the console
        DUAL_FADER,     ///< Mix controller panel (dual size)
        MAIN_JOY,       ///< Joystick mix controller
        MAIN_MON,       ///< "Main" monitor panel
        RESET,          ///< Console reset panel
        NONE,           ///< (Unconfigured)

        /* ---------------- ARTEMIS ----------------- */
        ARTEMIS_FADER,    ///< Artemis small fader panel
        ARTEMIS_MON,      ///< Artemis monitor panel
        ARTEMIS_JOY,      ///< Artemis joystick panel

        /* ---------------- CALLISTO ----------------- */
        SUMMA_FADER,    ///< Summa Fader panel
        SUMMA_MAIN,     ///< Summa main panel

        /* ---------------- ASSIST ----------------- */
        ASSIST          ///< Assist panel
    }

    @Unsigned(seq = 1, bits = 8)
    public int section;

    @Unsigned(seq = 2, bits = 8)
    public Type type;

    @Unsigned(seq = 3, bits = 8)
    public int poe;

    @Unsigned(seq = 4, bits = 8)
    public int port;

    /**
     * Typed as a panel Type, not an index, and encoded the same way as type.
     */
    @Unsigned(seq = 5, bits = 8)
    public Type pair;

    @Unsigned(seq = 6, bits = 8)
    public int position;

    /**
     * 32-bit unsigned held in an int; the top bit shows up as a negative value.
     */
    @Unsigned(seq = 7, bits = 32)
    public int monSpill;
}
