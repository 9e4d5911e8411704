/*
 * Declares command 5200 carrying one 8-bit mcsSessionId, which is zero unless the second
 * constructor sets it.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(5200)
public class RegisterSession extends KlvCommand {

    @Unsigned(seq = 1, bits = 8)
    public int mcsSessionId;

    public RegisterSession() {
    }

    /**
     * Auto-unboxing throws NullPointerException if passed null.
     */
    public RegisterSession(Integer mcsSessionId) {
        this.mcsSessionId = mcsSessionId;
    }

}
