package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * Wire message keyed 152.
 */
@Key(152)
public class MemorySave extends KlvCommand {
    /**
     * uuid or blank for new file.
     */
    @AdvString(seq = 1)
    public String uuid;

    /**
     * label to save as.
     */
    @AdvString(seq = 2)
    public String label;

    /**
     * description to save as.
     */
    @AdvString(seq = 3)
    public String description;

    /**
     * uuid of Show for permissions check.
     */
    @AdvString(seq = 4)
    public String showUuid = "";

    /**
     * False for "Save", True for "Save As".
     */
    @Unsigned(seq = 5, bits = 8)
    public boolean makeNew;

    /**
     * Major release number.
     */
    @Unsigned(seq = 6, bits = 32)
    public int major;

    /**
     * Minor release number.
     */
    @Unsigned(seq = 7, bits = 32)
    public int minor;

    /**
     * Force the save even though there are warnings.
     */
    @Unsigned(seq = 8, bits = 8)
    public boolean force;
}
