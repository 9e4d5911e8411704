/*
 * Asks that a session, given by an 8-bit mcsSessionId, follow the panel of a user given by a
 * 32-bit unsigned userId.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(5203)
public class FollowUserArea extends KlvCommand {
    /**
     * Same 8-bit session field as in LayerSplit.
     */
    @Unsigned(seq = 1, bits = 8)
    public int mcsSessionId;

    /**
     * The userId of the panel to follow.
     */
    @Unsigned(seq = 2, bits = 32)
    public int userId;
}
