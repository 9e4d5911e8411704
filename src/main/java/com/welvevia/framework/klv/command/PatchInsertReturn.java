/*
 * Declares command 148 carrying a 16-bit insert number, an alias string, a nested Hid and an 8-bit
 * move flag.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.Hid;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(148)
public class PatchInsertReturn extends KlvCommand {

    /**
     * PatchInsertReturnRemove repeats this insert number and the move flag without alias or Hid.
     */
    @Unsigned(seq = 1, bits = 16)
    public int insert;

    @AdvString(seq = 2)
    public String alias = "";

    @Nested(seq = 3)
    public Hid hid;

    @Unsigned(seq = 4, bits = 8)
    public boolean move;

}
