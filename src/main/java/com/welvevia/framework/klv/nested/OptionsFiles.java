/*
 * Pairs an option type with a list of file names and an error string.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class OptionsFiles {
    /**
     * The constant order matters because type is declared with an 8-bit width.
     */
    public enum OptionType {
        PATH_CONFIGS,
        EXT_IFACE,
        PLUGINS_SETUP,
        MIDI_SETUP,
        USER_SECTIONS_SETUP,
        INSERTS_SETUP_AND_LABELS,
        DEFAULT_SETTINGS,
        MON_SELS_SETUP,
        TFT_SETUP,
        MON_MTR_EXT_IP,
        WILDS_SETUP,
        HYDRA_NETWORK,
        PORT_ALIAS_INPUT,
        PORT_ALIAS_OUTPUT,
        SURFACE_LAYOUT;
    }

    @Unsigned(seq = 1, bits = 8)
    public OptionType type;

    /**
     * Declared before error, but its seq of 11 comes after error's 10, and both numbers skip past
     * 2–9.
     */
    @Collection(seq = 11, bits = 32)
    public List<Strings> files;

    @AdvString(seq = 10)
    public String error;
}
