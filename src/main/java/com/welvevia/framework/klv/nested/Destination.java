/*
 * Records one patched destination: the patched Hid and PathId, a label and label type, and a
 * signed owner. Status, I/O type, tag and lock are 8-bit values, using enums from Fader,
 * OutputPort and PortDescriptor.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

public class Destination {
  @Nested(seq=1) public Hid patchedHid;
  @Nested(seq=2) public PathId path;  
  @AdvString(seq=3) public String label;  
  @Unsigned(seq=4, bits=8) public Fader.LabelType labelType;
  @Signed(seq=5, bits=32) public int owner;
  @Unsigned(seq=6, bits=8) public OutputPort.HydraStatus status;
  @Unsigned(seq=7, bits=8) public PortDescriptor.IoType ioType;
  @Unsigned(seq=8, bits=8) public OutputPort.Tag tag;
  @Unsigned(seq=9, bits=8) public boolean isLock;
}
