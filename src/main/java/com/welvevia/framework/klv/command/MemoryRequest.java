/*
 * Requests memory or show data of a given RequestType, optionally for one uuid and with appended
 * data; MemoryMessage reuses this enum for its own type field.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(159)
public class MemoryRequest extends KlvCommand {
    /**
     * Twenty-four request kinds, carried in a 32-bit unsigned field; ordinals follow declaration
     * order, so inserting a constant before DUPLICATE_SHOW shifts the ordinals of every constant
     * after it.
     */
    public enum RequestType {
        ALL_SHOWS,
        SHOW,
        ALL_MEMORIES,
        MEMORY,
        FEATURE,
        ALL_DEFAULTS,
        DEFAULT,
        RESTORE,
        INIT_DESK,
        ALL_OPTIONS_DATA,
        CURRENT_OPTION_DATA,
        CURRENT_EDIT_OPTIONS_DATA,

        REQUEST_OPTIONS_DATA,
        NON_WELVEVIA_DEFAULT_SHOWS,
        PENDING_OPTIONS_FILE_NAME,
        LAST_USED_SHOW,
        NEW_SHOW,
        SHOW_INC_OPTIONS_PATHS,
        SAVED_AS_SHOW,
        RENAMED_SHOW,
        DEFAULT_STATUS_CHANGED_SHOW,
        INACCESSIBLE_LOAD,
        INACCESSIBLE_SAVE,

        DUPLICATE_SHOW,
    }

    /**
     * The request type.
     */
    @Unsigned(seq = 1, bits = 32)
    public RequestType type;

    /**
     * uuid of the requested item.
     */
    @AdvString(seq = 2)
    public String uuid = "0";

    /**
     * Request appended data.
     */
    @Unsigned(seq = 3, bits = 8)
    public boolean append;

    /**
     * Leaves type null, while uuid keeps its "0" default and append is false.
     */
    public MemoryRequest() {
    }

    /**
     * Sets only the type; new MemoryRequest(RequestType.ALL_SHOWS), for example, still has uuid
     * "0" and append false.
     */
    public MemoryRequest(RequestType type) {
        this.type = type;
    }
}
