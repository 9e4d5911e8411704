/*
 * Declares command 321 holding one 16-bit unsigned referenceLevel, the same shape as
 * RunningLevel's command 320.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(321)
public class ReferenceLevel extends KlvCommand {

    @Unsigned(seq = 1, bits = 16)
    public int referenceLevel;

}
