package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.NonCacheable;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * A command to display a prompt indicating that the spill is not accessible
 */
@Key(5210)
@Wrap
@NonCacheable
public class SpillInaccessiblePrompt extends KlvCommand {
}
