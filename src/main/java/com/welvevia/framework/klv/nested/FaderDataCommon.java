/*
 * Holds the live state of a fader: a packed flag byte, then signed 16-bit levels for the fader,
 * master, VCA, autofader and downmix. Null, on, motor and VCA display values follow, then trim
 * values.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

public class FaderDataCommon {
  /**
   * Seq 1 to 7 share one 8-bit buffer. The 2 ignored bits plus six 1-bit flags fill exactly 8
   * bits, so a new flag here needs a bit taken from ignored.
   */
  @Unsigned(seq=1, bitBuffer=8, bits=2) int    ignored;
  @Unsigned(seq=2, bitBuffer=8, bits=1) public boolean vca;
  @Unsigned(seq=3, bitBuffer=8, bits=1) public boolean birdBeater;
  @Unsigned(seq=4, bitBuffer=8, bits=1) public boolean allSpills;
  @Unsigned(seq=5, bitBuffer=8, bits=1) public boolean vcaMaster;
  @Unsigned(seq=6, bitBuffer=8, bits=1) public boolean master;
  @Unsigned(seq=7, bitBuffer=8, bits=1) public boolean cut;
  
  /**
   * Levels, trims and downmix values are signed 16-bit, so each lies within -32768 to 32767.
   * Autofader, by contrast, is unsigned 32-bit.
   */
  @Signed(seq=8, bits=16) public int level;
  @Signed(seq=9, bits=16) public int masterLevel;
  @Signed(seq=10, bits=16) public int vcaMasterLevel;
  @Signed(seq=11, bits=16) public int vcaLevel;
  @Signed(seq=12, bits=16) public int autofaderLevel;
  @Signed(seq=13, bits=16) public int downmixLevel;
  @Signed(seq=14, bits=16) public int masterDownmixLevel;
  @Unsigned(seq=15, bits=8) public boolean isNullUp;
  @Unsigned(seq=16, bits=8) public boolean isNullDown;
  @Unsigned(seq=17, bits=8) public boolean isOn;
  @Unsigned(seq=18, bits=32) public int autofader;
  @Unsigned(seq=19, bits=8) public boolean isExtControlEnabled;
  @Unsigned(seq=20, bits=8) public boolean isMotorEnabled;    
  @Unsigned(seq=21, bits=16) public int motor;
  @Unsigned(seq=22, bits=8) public boolean showVcaMaster;
  @Unsigned(seq=23, bits=8) public boolean isVcaSlaveUnderMaster;
  @Unsigned(seq=24, bits=8) public boolean isCscpControllable;
  @Unsigned(seq=25, bits=8) public boolean showVcaSlave;
  @Signed(seq=26, bits=16) public int trim;    
  @Signed(seq=27, bits=16) public int vcaTrim;
}
