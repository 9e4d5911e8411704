/*
 * KLV command key 99913 with an 8-bit Target choosing FADER or OUTPUT, followed by a collection of
 * MeterBlockUpdate entries annotated with 32 bits.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.MeterBlockUpdate;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

/**
 * Refresh of Display Block from DMD
 */

@Key(99913)
public class DisplayBlockUpdate extends KlvCommand {


  public enum Target {
    FADER,
    OUTPUT;
  }

  /**
   * Package-private with no accessor here, unlike the public updates list.
   */
  @Unsigned(seq = 1, bits = 8)
  Target target;

  @Collection(seq = 2, bits = 32)
  public List<MeterBlockUpdate> updates;

}
