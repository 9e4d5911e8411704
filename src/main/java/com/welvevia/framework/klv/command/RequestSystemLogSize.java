/*
 * Declares command 4028 with no fields, so its key alone identifies it.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(4028)
public class RequestSystemLogSize extends KlvCommand {
}
