package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.klv.nested.FaderKey;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Request to perform a fader setup action.
 *
 */
@Wrap
@Key(230)
public class FaderSetupAction extends KlvCommand {

  /**
   * Encoded as one byte in declaration order, so appending is the only change that keeps existing
   * values meaningful.
   */
  public enum Action {
    CREATE,
    DELETE,
    MOVE,
    SWAP,
    CLONE,
    PAIR,
    UNPAIR,
    SETTINGS
  }

  @Unsigned(seq = 1, bits = 8)
  public Action type;

  /**
   * The list of faders to be acted upon.
   */
  @Collection(seq = 2, bits = 32)
  public List<FaderKey> fromList = new ArrayList<>();

  /**
   * The list of faders to be acted upon.
   */
  @Collection(seq = 3, bits = 32)
  public List<FaderKey> toList = new ArrayList<>();

  /**
   * Whether the action is forced.
   */
  @Unsigned(seq = 4, bits = 8)
  public boolean isForced = false;

  /**
   * This should only be populated when creating a fader. Describes whether the fader is
   * a mono/master.
   *
   * If this is a master fader, this should cause master_settings to also be sent in the
   * MASTER section.
   */
  @Unsigned(seq = 5, bits = 8)
  public PathId.PathType pathType;

  /**
   * This should only be populated when creating a fader. Describes whether a control
   * is to be assigned or a meter destination.
   */
  @Unsigned(seq = 6, bits = 8)
  public int controlIndex;

  /**
   * This should only be populated when creating a fader, or deleting. Describes
   * whether DMD should create a fader locked to hardware.
   */
  @Unsigned(seq = 7, bits = 8)
  public boolean useControlLinking;

  /**
   * This should only be populated when creating a fader from a remote that isn't
   * connected to mixer.
   */
  @AdvString(seq = 8)
  public String remoteId = "";

  /**
   * These three default to 0 when not set.
   */
  @Unsigned(seq = 9, bits = 32)
  public int resourceNumber = 0;

  @Unsigned(seq = 10, bits = 32)
  public int layer = 0;

  @Unsigned(seq = 11, bits = 32)
  public int sublayer = 0;

}
