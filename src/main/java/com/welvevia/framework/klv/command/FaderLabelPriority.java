/*
 * KLV command key 4031 whose only field is a collection of LabelPriority entries annotated with 32
 * bits.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.LabelPriority;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

@Key(4031)
public class FaderLabelPriority extends KlvCommand {

  @Collection(seq = 1, bits = 32)
  public List<LabelPriority> labelPriorities;

}
