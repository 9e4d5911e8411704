package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * The session and layer are bytes; the first fader section is 32 bits.
 */
@Key(5205)
public class ChangeLayer extends KlvCommand {


  // Mcs Access Session ID
  @Unsigned(seq = 1, bits = 8)
  public int mcsSessionId;

  // The surface layer number
  @Unsigned(seq = 2, bits = 8)
  public int layerNumber;

  // First faderIndex in secondary layer that should go to First fader in primary layer
  @Unsigned(seq = 3, bits = 32)
  public int firstFaderSection;


}
