/*
 * Declares command 252 carrying two 8-bit flags, ok and all, a 32-bit currentPatchSet and a list
 * of PortChange entries with a 32-bit collection width.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.PortChange;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

@Key(252)
public class PortAction extends KlvCommand {

    @Unsigned(seq = 1, bits = 8)
    public boolean ok;

    @Unsigned(seq = 2, bits = 8)
    public boolean all;

    @Unsigned(seq = 3, bits = 32)
    public int currentPatchSet;

    @Collection(seq = 4, bits = 32)
    public List<PortChange> portChanges;

}
