package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.feature.f39display.msg.FaderPatches;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * Each byte packs a selector in bits 0 to 4 together with mode flags in bits 5 to 7. For example,
 * layer 0x23 is bit 5 set with layer 3.
 */
@Key(161)
public class FaderPatchView extends KlvCommand {

  // Layer:
  // Leaving bit 5 clear selects one fader layer. Both bits clear selects "Active Layer"
  // only.
  // Setting bit 5 selects multiple fader layers (see below for 'multiple' meaning).
  // Setting bit 6 selects all fader layers (see below for 'all' meaning).
  // Other bits define a layer (first: 0, last: 31).
  @Unsigned(seq = 1, bits = 8)
  public int layer;

  // Sub Layer:
  // Leaving bit 5 clear selects one sublayer subject to other filters. Both bits clear
  // selects Sublayer 0 only.
  // Setting bit 5 selects all sublayers (subject to other filters).
  // Setting bit 6 prevents the filters needing to be cleared at any sublayer change.
  // IE the view changes from a show with multiple sublayers to a show with fewer.
  // Other bits define a sublayer (first: 0, last: 31).
  @Unsigned(seq = 2, bits = 8)
  public FaderPatches.SublayerFilter sublayer;

  // Channel Type:
  // Leaving bit 5 clear selects one channel type. Both bits clear selects Mono only.
  // Setting bit 5 selects multiple channel types - see note below.
  // Setting bit 6 prevents channel type changing when a sublayer or layer changes.
  // Setting bit 7 will select multiple channel types if bit 5 is set.
  // Setting bit 7 will prevent the channel filter from resetting if the filtered type
  // isn't applicable after a layer or sublayer change.
  // Else a filter will be applied bond types.
  // bit 0 selects Mono. bit 1 selects Stereo. bit 2 selects 5.1. bit 3 selects 1 + 5.1.
  // Bits 4, 5 and 6 afe currently unused.
  // bit 7 selects spacial audio types.
  @Unsigned(seq = 3, bits = 8)
  public FaderPatches.ChannelFilter ch;
}
