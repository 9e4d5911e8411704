/*
 * Deletes stored memories named by a collection of Strings uuids, with no other parameters.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

@Key(154)
public class MemoryDelete extends KlvCommand {
    /**
     * The list is null until set.
     */
    @Collection(seq = 1, bits = 32)
    public List<Strings> uuids;
}
