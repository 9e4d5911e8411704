/*
 * KLV command key 4029 carrying a showLoad flag in 8 bits, followed by a collection of
 * ChannelNotCreated entries annotated with 32 bits, in that seq order.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.ChannelNotCreated;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

@Key(4029)
public class ChannelsNotCreated extends KlvCommand {

  @Unsigned(seq = 1, bits = 8)
  public boolean showLoad;

  @Collection(seq = 2, bits = 32)
  public List<ChannelNotCreated> channelsNotCreated;

}
