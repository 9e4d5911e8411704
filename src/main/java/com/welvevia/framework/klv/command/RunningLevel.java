/*
 * Declares command 320 holding one 16-bit unsigned runningLevel, the same shape as ReferenceLevel.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(320)
public class RunningLevel extends KlvCommand {

    @Unsigned(seq = 1, bits = 16)
    public int runningLevel;

}
