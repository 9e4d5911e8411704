/*
 * KLV command key 0x030d that decodes a status report. It holds an 8-bit messageId, then eight
 * 1-bit flags that each carry an 8-bit bitBuffer, then a 15-bit unused field and the 1-bit
 * splitRack sharing a 16-bit bitBuffer, then two nested RootSwitchStatus records. The fields are
 * package-private and are read through the public methods.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.RootSwitchStatus;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(0x030d)
public class DmRootStatus extends KlvCommand {

  @Unsigned(seq = 1, bits = 8)
  int messageId;

  @Unsigned(seq = 2, bits = 1, bitBuffer = 8)
  int fanOk;  // superRack Fan Ok

  @Unsigned(seq = 3, bits = 1, bitBuffer = 8)
  int rackPsu1Ok; // primary PSU OK

  @Unsigned(seq = 4, bits = 1, bitBuffer = 8)
  int rackPsu0Ok; // secondary PSU OK

  @Unsigned(seq = 5, bits = 1, bitBuffer = 8)
  int localRootSwitchCardOk;

  @Unsigned(seq = 6, bits = 1, bitBuffer = 8)
  int secondaryRootSwitchDataValid;

  @Unsigned(seq = 7, bits = 1, bitBuffer = 8)
  int primaryRootSwitchDataValid;

  @Unsigned(seq = 8, bits = 1, bitBuffer = 8)
  int neighbouringRootSwitchOk;

  @Unsigned(seq = 9, bits = 1, bitBuffer = 8)
  int dataCollectedByPrimaryRootSwitch;

  /**
   * The 15 bits here plus the 1 bit of splitRack add up to the 16 bits of their shared buffer.
   */
  @Unsigned(seq = 10, bits = 15, bitBuffer = 16)
  int unused;

  @Unsigned(seq = 11, bits = 1, bitBuffer = 16)
  int splitRack;

  @Nested(seq = 12)
  RootSwitchStatus primaryRootSwitchStatus;

  @Nested(seq = 13)
  RootSwitchStatus secondaryRootSwitchStatus;

  /**
   * Any non-zero value counts as true; with a single bit, that means 1.
   */
  public boolean isSplitRack() {
    return splitRack != 0;
  }

  /**
   * Delegates to the nested record, so this throws NullPointerException if primaryRootSwitchStatus
   * is null, and isSecondaryActive does the same for its record.
   */
  public boolean isPrimaryActive() {
    return primaryRootSwitchStatus.isMasterControllerActive();
  }

  public boolean isSecondaryActive() {
    return secondaryRootSwitchStatus.isMasterControllerActive();
  }

  public boolean isPrimaryRootSwitchDataValid() {
    return (primaryRootSwitchDataValid) != 0;
  }

  public boolean isSecondaryRootSwitchDataValid() {
    return (secondaryRootSwitchDataValid) != 0;
  }

}
