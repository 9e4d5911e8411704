/*
 * KLV command key 231, marked @Wrap, holding a collection of FaderKey entries.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.klv.nested.FaderKey;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.ArrayList;
import java.util.List;

@Wrap
@Key(231)
public class DeletePrompt extends KlvCommand {

  /**
   * Starts as an empty list rather than null, so callers can add faders without creating the list
   * first.
   */
  @Collection(seq = 1, bits = 32)
  public List<FaderKey> faders = new ArrayList<>();

}
