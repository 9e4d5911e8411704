/*
 * Asks for a layer split of one fader section within a session given by an 8-bit mcsSessionId; the
 * section is declared signed 32-bit, unlike the session id.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(5209)
public class LayerSplit extends KlvCommand {
    @Unsigned(seq = 1, bits = 8)
    public int mcsSessionId;

    /**
     * The fader section to layer split.
     */
    @Signed(seq = 2, bits = 32)
    public int faderSection;
}
