/*
 * Pairs a DeviceType with an instance number, both declared as 32-bit unsigned fields, and nests
 * the Layout and DeviceType enums.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class IdentityCommon {
    @Unsigned(seq = 1, bits = 32)
    public DeviceType deviceType;

    @Unsigned(seq = 2, bits = 32)
    public int instance;

    /**
     * Leaves deviceType null and instance 0 until the fields are assigned, so code reading a
     * freshly built instance must handle a null device type.
     */
    public IdentityCommon() {
    }

    public IdentityCommon(final DeviceType deviceType, final int instance) {
        this.deviceType = deviceType;
        this.instance = instance;
    }

    public enum Layout {
        NONE,
        WILD,
        FADER,
        X1,
        MAIN_MON,
        RESET,
        ARTEMIS_FADER,
        ARTEMIS_MONITOR,
        DUAL_FADER,
        MAIN_JOY,
        ARTEMIS_JOY,
        DESK_PC,
        SUMMA_FADER,
        SUMMA_MAIN,
        ASSIST
    }

    /**
     * deviceType holds the enum type rather than a number, so its constants are the only values
     * the field can hold besides null.
     */
    public enum DeviceType {
        MCS,
        PANEL_NIOS,
        PANEL_GEODE,
        DSP_CHAN0,
        DSP_CHAN1,
        DSP_CHAN2,
        DSP_BUSSPROC,
        DESK_PC,
        MASTER_ROUTER,
        DATA_DAEMON,
        DANGLY_GEODE,
        DANGLY_NIOS,
        RESET_PANEL,
        LOCAL_ROUTER,
        ROUTER_DATABASE,
        MCS_AWACS,
        ROUTER_HEARTBEAT,
        REMOTE_MASTER_ROUTER,
        DSP_INACTIVE_BUSS,
        DSP_INACTIVE_CHAN0,
        DSP_INACTIVE_CHAN1,
        DSP_INACTIVE_CHAN2,
        SNMP_AGENT,
        MASTER_DMD,
        UNIFIED_DSP,
        DSP_METER_APP,
        METER_DISPLAY_APP,
        ELF_DSP_SPARE,
        ASSIST
    }
}
