package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * Empty message sent when a device joins.
 */
@Key(103)
public class PanelJoin extends KlvCommand {

}
