package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.AreaSectionSection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * Only the fader index is 32 bits; the session, layer, sublayer and type fields are single bytes.
 */
@Key(5202)
public class AssignFader extends KlvCommand {


  // Mcs Access Session ID
  @Unsigned(seq = 1, bits = 8)
  public int mcsSessionId;

  // Core Fader Index
  @Unsigned(seq = 2, bits = 32)
  public int fader;

  // Surface Layer Number
  @Unsigned(seq = 3, bits = 8)
  public int layer;

  // Subsrface Layer Number
  @Unsigned(seq = 4, bits = 8)
  public int sublayer;

  // Audio Type (Mono/Stereo) of this Fader on this allotment (if surface allows for muliple types)
  @Unsigned(seq = 5, bits = 8)
  public AreaSectionSection.AudioType type = AreaSectionSection.AudioType.UNK;

}
