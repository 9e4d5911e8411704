/*
 * KLV command with key 0x030c that declares no payload fields.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(0x030c)
public class DmRootStatusRequest extends KlvCommand {

}
