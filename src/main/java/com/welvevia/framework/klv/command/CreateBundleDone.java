package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.NonCacheable;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * NonCacheable, so each completion is delivered rather than stored; error carries any failure
 * text.
 */
@Key(5102)
@NonCacheable
public class CreateBundleDone extends KlvCommand {

  @AdvString(seq = 1)
  public String error;

}
