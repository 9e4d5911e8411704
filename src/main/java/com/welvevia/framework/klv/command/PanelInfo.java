/*
 * Holds two strings, multicast and piVersion, which are package-private, so plain field access
 * works only from this package.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(9)
public class PanelInfo extends KlvCommand {
    @AdvString(seq = 1)
    String multicast;

    @AdvString(seq = 2)
    String piVersion;
}
