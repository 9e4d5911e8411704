/*
 * Requests sizes for a set of shows, passing their uuids as a collection of Strings entries
 * declared with a 32-bit width.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

/**
 * Carries the Wrap annotation besides its key, as MonitorSelect does.
 */
@Key(4012)
@Wrap
public class GetShowSizes extends KlvCommand {
    /**
     * uuids of the shows to size.
     */
    @Collection(seq = 1, bits = 32)
    public List<Strings> uuids;
}
