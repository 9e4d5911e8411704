/*
 * KLV command with key 5100 that declares no payload fields.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(5100)
public class CreateBundleBlank extends KlvCommand {

}
