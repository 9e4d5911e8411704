/*
 * KLV command key 398, marked @Wrap, carrying a Type encoded as an 8-bit unsigned value followed
 * by a collection of Strings entries annotated with 32 bits. The Type enum below names the five
 * backup categories that this field can take.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

@Wrap
@Key(398)
public class Backup extends KlvCommand {

  @Unsigned(seq = 1, bits = 8)
  public Type type;

  @Collection(seq = 2, bits = 32)
  public List<Strings> files;

  public enum Type {
    PATH_PRESETS,
    SHOWS,
    SHOW_TEMPLATES,
    SYSTEM_LOG,
    METER_PRESETS
  }

}
