/*
 * Declares Wrap-marked command 4018 with no fields.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(4018)
@Wrap
public class PastePreset extends KlvCommand {
}
