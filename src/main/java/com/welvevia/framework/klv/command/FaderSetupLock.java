package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.FaderKey;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

/**
 * Wire message keyed 4001. Fields are encoded in seq order, with the lock flag sent as one byte
 * before the fader list.
 */
@Key(4001)
public class FaderSetupLock extends KlvCommand {
    /**
     * A boolean value indicating if faders are locked.
     */
    @Unsigned(seq = 1, bits = 8)
    public boolean lock;

    /**
     * A list of faders to lock
     */
    @Collection(seq = 2, bits = 32)
    public List<FaderKey> faders;
}
