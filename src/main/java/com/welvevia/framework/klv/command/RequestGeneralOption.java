/*
 * Declares command 175 that names one GeneralOption in an 8-bit unsigned field.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(175)
public class RequestGeneralOption extends KlvCommand {

    @Unsigned(seq = 1, bits = 8)
    public GeneralOption generalOption;

    public RequestGeneralOption() {
    }

    public RequestGeneralOption(GeneralOption generalOption) {
        this.generalOption = generalOption;
    }

    /**
     * Holds fourteen constants; ordinal() values follow declaration order, so inserting a constant
     * shifts the ordinal of every later one.
     */
    public enum GeneralOption {
        DARK_SETUP,
        SURFACE_ILLUMINATION,
        SYNC,
        MISC,
        MON_TB_MTR_IO_MATRIX,
        MON_TB_MTR_IO_PATCH,
        MTR_SEL_NAMES_MON_LS_SETUP,
        REF_LEVELS,
        SURFACE_LAYOUT,
        APFL_BUSES,
        AUTOMATION_SETUP,
        TX_REH,
        PANEL_TEMPLATES,
        DOWN_MIX
    }

}
