/*
 * Describes a block of fader strips on one section: the section number, strip count and first
 * fader, and a list of labels. It adds panel and fader lock, reverse, iso, clone, spill, partial
 * and master/slave flags, plus the path, text, label and format shown when reversed.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class FaderBlockCommon {
  @Unsigned(seq=1, bits=32) public int faderSection;
  @Unsigned(seq=2, bits=32) public int stripCount;      
  @Unsigned(seq=3, bits=32) public int firstFader;       
  @Unsigned(seq=4, bits=8) public boolean isPanelLock; 
  @Collection(seq=5, bits=32) public List<Label> labels;     
  @Unsigned(seq=6, bits=8) public boolean isReverse;
  @Nested(seq=7) public PathId reversePath;   
  /**
   * reverseText, reverseLabel, remoteHostName and remoteFaderLabel have package access, unlike the
   * public fields, so code outside this package cannot read them directly.
   */
  @AdvString(seq=8) String reverseText;
  @Unsigned(seq=9, bits=8) public boolean isFaderLock;  
  @Unsigned(seq=10, bits=8) public boolean isIso;
  @Unsigned(seq=11, bits=8) public boolean isClone;
  @Unsigned(seq=12, bits=8) public boolean isSpill;
  @Unsigned(seq=13, bits=8) public boolean isPartial;
  @Unsigned(seq=14, bits=8) public boolean isMaster;
  @Unsigned(seq=15, bits=8) public boolean isSlave;
  @AdvString(seq=16) String reverseLabel;
  @Unsigned(seq=17, bits=32) public Fader.Format reverseFormat;
  @AdvString(seq=18) String remoteHostName;
  @AdvString(seq=19) String remoteFaderLabel;        
}
