/*
 * Declares command 5212 with an 8-bit mcsSessionId and an 8-bit View choice; the Integer
 * constructor fills only the session id, so view stays null until assigned.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(5212)
public class RoutingMatrixSetView extends KlvCommand {

    @Unsigned(seq = 1, bits = 8)
    public int mcsSessionId;

    @Unsigned(seq = 2, bits = 8)
    public View view;

    public RoutingMatrixSetView() {
    }

    public RoutingMatrixSetView(Integer mcsSessionId) {
        this.mcsSessionId = mcsSessionId;
    }

    public enum View {
        FADERS_VIEW,
        PATHS_VIEW
    }

}
