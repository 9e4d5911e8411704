/*
 * Holds one channel's display data as annotated public fields, each tagged with a seq number and a
 * wire form: a nested PathId, a string, an unsigned integer of a given bit width, or a collection.
 * Seq runs from 1 to 15 with no gaps. ChannelSumma repeats this exact layout and then extends it
 * from seq 16.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.klv.nested.Booleans;
import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.Formats;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.klv.nested.UInt8s;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class ChannelApollo {
  @Nested(seq = 1)
  public PathId path;

  @AdvString(seq = 2)
  public String label;

  /**
   * An enum carried as a 32-bit unsigned value.
   */
  @Unsigned(seq = 3, bits = 32)
  public Fader.Format format;

  /**
   * Booleans here are carried as 8-bit unsigned values, as is isIso.
   */
  @Unsigned(seq = 4, bits = 8)
  public boolean isCloned;

  @Unsigned(seq = 5, bits = 8)
  public boolean isIso;

  @AdvString(seq = 6)
  public String viewLabel;

  @Collection(seq = 7, bits = 32)
  public List<Strings> labels;

  @Collection(seq = 8, bits = 32)
  public List<Formats> formats;

  /**
   * Declared with fixedSize 4 like the other four-entry lists below, unlike labels and formats,
   * which carry a 32-bit width instead.
   */
  @Collection(seq = 9, fixedSize = 4)
  public List<DirectPair> dirOps;

  @Unsigned(seq = 10, bits = 8)
  public int layer;

  @Unsigned(seq = 11, bits = 8)
  public boolean layerSplitBefore;

  @Collection(seq = 12, fixedSize = 4)
  public List<Booleans> isDelays;

  @Collection(seq = 13, fixedSize = 4)
  public List<UInt8s> positions;

  @Collection(seq = 14, fixedSize = 4)
  public List<Booleans> isMixMinusOns;

  @AdvString(seq = 15)
  public String remoteHostName;
}
