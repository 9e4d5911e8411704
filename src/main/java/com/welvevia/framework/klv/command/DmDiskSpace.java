/*
 * KLV command key 192 reporting a device name, a 64-bit disk size and free space, and an 8-bit
 * percentLeft in the range 0 to 255.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(192)
public class DmDiskSpace extends KlvCommand {

  @AdvString(seq = 1)
  public String deviceName;

  @Unsigned(seq = 2, bits = 64)
  public long diskSize;

  @Unsigned(seq = 3, bits = 64)
  public long freeSpace;

  @Unsigned(seq = 4, bits = 8)
  public int percentLeft;

}
