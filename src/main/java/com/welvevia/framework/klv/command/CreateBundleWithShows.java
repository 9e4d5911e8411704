/*
 * KLV command with key 5101 that declares no payload fields.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(5101)
public class CreateBundleWithShows extends KlvCommand {

}
