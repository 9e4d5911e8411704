/*
 * Describes one desk output port: its descriptor, its kind from Type, bus index, format, leg and
 * post-delay flag, then its destinations, set id and set position.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class DeskOutPort {
  public enum Type {
    INVALID, 
    MAIN_DESK, 
    MAIN_LINE, 
    TRACK, 
    AUX, 
    INSERT_SEND, 
    DELAYED, 
    DIRECT, 
    MONITOR, 
    TONE_TALKBACK, 
    EXTERNAL_METER, 
    TALKBACK
  }
  
  @Nested(seq=1) public PortDescriptor descriptor;
  @Unsigned(seq=2, bits=32) public Type type;
  @Unsigned(seq=3, bits=16) public int busIndex;
  @Unsigned(seq=4, bits=32) public Fader.Format format;
  @Unsigned(seq=5, bits=16) public int leg;
  @Unsigned(seq=6, bits=8) public boolean postDelay;
  /**
   * Unlike the scalar fields around it, the destination list is a Collection annotated with a
   * 32-bit width.
   */
  @Collection(seq=7 ,bits=32) public List<Destination> destinations;  
  @Unsigned(seq=8, bits=32) public int setId;
  @Unsigned(seq=9, bits=32) public int setPosition;
}
