/*
 * Declares command 229, which has no fields beyond its key.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(229)
public class ResendMeterData extends KlvCommand {
}
