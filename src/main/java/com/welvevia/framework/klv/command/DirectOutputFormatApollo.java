/*
 * KLV command key 173 that begins with the same path, index and formatId fields as
 * DirectOutputFormat, then adds delayAssigned, a 32-bit sectionId, selectedSendPosition and
 * isMixMinus, all encoded in seq order.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(173)
public class DirectOutputFormatApollo extends KlvCommand {

  @Nested(seq = 1)
  public PathId path;  // pathtype = master

  @Unsigned(seq = 2, bits = 8)
  public int index;   // zero for Apollo

  /**
   * Unsigned 32-bit fields are held in long so that the full range of 0 to 4294967295 fits without
   * turning negative.
   */
  @Unsigned(seq = 3, bits = 32)
  public long formatId;

  @Unsigned(seq = 4, bits = 8)
  public boolean delayAssigned;

  @Unsigned(seq = 5, bits = 32)
  public long sectionId;

  @Unsigned(seq = 6, bits = 8)
  public int selectedSendPosition; // to be confirmed

  @Unsigned(seq = 7, bits = 8)
  public boolean isMixMinus;

}
