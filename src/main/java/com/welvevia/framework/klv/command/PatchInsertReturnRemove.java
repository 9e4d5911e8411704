/*
 * Declares command 149 with only the 16-bit insert number and 8-bit move flag of
 * PatchInsertReturn.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(149)
public class PatchInsertReturnRemove extends KlvCommand {

    @Unsigned(seq = 1, bits = 16)
    public int insert;

    @Unsigned(seq = 2, bits = 8)
    public boolean move;

}
