/*
 * KLV command key 4000 pairing a value with a FaderSetupGlobal.PriorityJob, both encoded as
 * unsigned 8-bit fields in seq order.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.feature.f59fadersetup.FaderSetupGlobal;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(4000)
public class FaderSetupLabelPriority extends KlvCommand {

  @Unsigned(seq = 1, bits = 8)
  public int value;

  @Unsigned(seq = 2, bits = 8)
  public FaderSetupGlobal.PriorityJob job;

}
