/*
 * Declares command 5211 with an 8-bit mcsSessionId and an 8-bit selectedLayer; the Integer
 * constructor sets only the session id, leaving selectedLayer at zero.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(5211)
public class RoutingMatrixChangeLayer extends KlvCommand {

    @Unsigned(seq = 1, bits = 8)
    public int mcsSessionId;

    @Unsigned(seq = 2, bits = 8)
    public int selectedLayer;

    public RoutingMatrixChangeLayer() {
    }

    public RoutingMatrixChangeLayer(Integer mcsSessionId) {
        this.mcsSessionId = mcsSessionId;
    }

}
