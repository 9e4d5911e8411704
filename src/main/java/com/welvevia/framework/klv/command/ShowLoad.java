/*
 * Declares command 156 carrying a single uuid string, which stays null until set.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(156)
public class ShowLoad extends KlvCommand {

    @AdvString(seq = 1)
    public String uuid;

}
