/*
 * Declares command 117, whose fields in seq order give a path, an 8-bit index, an alias string, a
 * nested Hid, a 32-bit feature and a move flag.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.Hid;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(117)
public class PatchInput extends KlvCommand {

    @Nested(seq = 1)
    public PathId path;

    @Unsigned(seq = 2, bits = 8)
    public int index;

    @AdvString(seq = 3)
    public String alias = "";

    @Nested(seq = 4)
    public Hid hid;

    @Unsigned(seq = 5, bits = 32)
    public int feature;

    /**
     * A boolean held in an 8-bit unsigned slot.
     */
    @Unsigned(seq = 6, bits = 8)
    public boolean move;

}
