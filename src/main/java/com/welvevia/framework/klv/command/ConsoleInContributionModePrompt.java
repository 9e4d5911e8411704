/*
 * KLV command key 5214, marked @Wrap and @NonCacheable, that declares no payload fields, so its
 * key is all it carries.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.NonCacheable;
import com.welvevia.framework.net.klv.KlvCommand;

@Wrap
@Key(5214)
@NonCacheable
public class ConsoleInContributionModePrompt extends KlvCommand {


}
