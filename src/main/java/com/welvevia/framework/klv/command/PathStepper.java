/*
 * Declares command 5206 holding two 8-bit values, mcsSessionId then nudge, with mcsSessionId at
 * seq 1 as in the other commands keyed 5200 to 5212.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(5206)
public class PathStepper extends KlvCommand {

    @Unsigned(seq = 1, bits = 8)
    public int mcsSessionId;

    @Unsigned(seq = 2, bits = 8)
    public int nudge;

}
