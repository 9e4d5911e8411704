/*
 * Identifies a panel by device type, enumerator and layout id. The constructors differ only in how
 * layoutId is filled: copied from enumerator, given directly, or taken from a PanelLayout ordinal.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class PanelLocation {
    public enum DeviceType {
        MCS,
        PANEL_NIOS,
        PANEL_GEODE,
        DSP_CHAN0,
        DSP_CHAN1,
        DSP_CHAN2,
        DSP_BUSSPROC,
        DESK_PC,
        DMD,
        DANGLY_PANEL,

        UNKNOWN /** Device is of an unknown type */
    }

    /**
     * The constructor stores the ordinal, so reordering these constants changes the layoutId
     * values produced; for example, MONITOR_PANEL gives 2.
     */
    public enum PanelLayout {
        FADER_PANEL,
        WILDS_ASSIGN_PANEL,
        MONITOR_PANEL,
        DESK_PC_PANEL,
        DUAL_FADER_PANEL,
        MAIN_JOY_PANEL,
        MAIN_MON_PANEL,
        RESET_PANEL,
        UNKNOWN,
        ARTEMIS_FADER_PANEL,
        ARTEMIS_MONITOR_PANEL,
        ARTEMIS_JOY_PANEL,
        CALLISTO_FADER_PANEL,
        CALLISTO_MAIN_PANEL,

        OFFLINE_EDITOR,                ///< Special offline editor
        ALL,                            ///< Instruction to KLV to replicate a message to all panels

        ASSIGNABLE_OUTPUTS_PANEL    ///< Assignable Outputs Panel
    }

    /**
     * Declared 32 bits wide, unlike layoutId and enumerator, which are 16.
     */
    @Unsigned(seq = 1, bits = 32)
    public PanelLocation.DeviceType type;

    @Unsigned(seq = 2, bits = 16)
    public int enumerator;

    @Unsigned(seq = 3, bits = 16)
    public int layoutId;

    /**
     * Leaves type null and both numbers at 0.
     */
    public PanelLocation() {

    }

    public PanelLocation(DeviceType type, int enumerator) {
        this.type = type;
        this.enumerator = enumerator;
        // layoutId falls back to the enumerator; for example, (MCS, 5) gives layoutId 5.
        this.layoutId = enumerator;
    }

    public PanelLocation(DeviceType type, int enumerator, int layout) {
        this.type = type;
        this.enumerator = enumerator;
        this.layoutId = layout;
    }

    public PanelLocation(DeviceType deviceType, int enumerator, PanelLayout panelLayout) {
        this.type = deviceType;
        this.enumerator = enumerator;
        // For example, ARTEMIS_MONITOR_PANEL has ordinal 10, so layoutId becomes 10.
        this.layoutId = panelLayout.ordinal();
    }
}
