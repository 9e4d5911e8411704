/*
 * Declares command 157 carrying a collection of Strings entries named uuids, with a 32-bit
 * collection width, followed by an 8-bit isSumma flag.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

@Key(157)
public class ShowDelete extends KlvCommand {

    @Collection(seq = 1, bits = 32)
    public List<Strings> uuids;

    @Unsigned(seq = 2, bits = 8)
    public boolean isSumma;

}
