/*
 * Options file operation: a Command and a Type choose the action and the kind of options data,
 * followed by a name, a 64-bit size and raw data bytes. The name-only constructor prefills a
 * SAVE_LOAD of USER_SECTIONS_SETUP from the shared RESET bytes and sets size from their length.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Rest;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(715)
public class Options extends KlvCommand {
    public enum Command {
        SAVE,
        SAVE_LOAD,
        LOAD,
        SAVE_AS,
        OPEN,
        DELETE,
        PORT_ALIAS_RESTORE
    }

    public enum Type {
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
        SURFACE_LAYOUT
    }

    /**
     * The name constructor assigns this same array, not a copy, to data, so every such instance
     * shares it.
     */
    public static byte[] RESET = new byte[]{0, 0, 3, -1, 3, -1};

    /**
     * The options operation to perform.
     */
    @Unsigned(seq = 1, bits = 8)
    public Command command;

    @Unsigned(seq = 2, bits = 8)
    public Type type;

    @AdvString(seq = 3)
    public String name;

    @Unsigned(seq = 4, bits = 64)
    public long size;

    @Rest(seq = 5)
    public byte[] data;

    public Options() {
    }

    public Options(String name){
        this.name = name;
        command = Command.SAVE_LOAD;
        type = Type.USER_SECTIONS_SETUP;
        data = RESET;
        // Size is taken from the data length, 6 for RESET, so size and data agree.
        size = this.data.length;
    }
}
