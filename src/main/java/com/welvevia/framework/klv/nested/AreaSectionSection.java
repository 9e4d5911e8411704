/*
 * Nested record that ties an area and section number to a PathId and three enum codes: path
 * selection mode at 32 bits, then path config audio type and audio type at 8 bits each.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class AreaSectionSection {
  @Unsigned(seq=1, bits=16) public int area;
  @Unsigned(seq=2, bits=16) public int section;
  @Nested(seq=3) public PathId path;
  @Unsigned(seq=4, bits=32) public PathSelectionMode psm;
  @Unsigned(seq=5, bits=8)  public PathConfigAudioType pcat;
  @Unsigned(seq=6, bits=8)  public AudioType at;
  
  /**
   * The trailing numbers match each constant's ordinal, so new constants belong at the end to keep
   * those numbers.
   */
  public enum PathSelectionMode {
    AB, // 0
    LOCAL, // 1 
    STRIP, // 2 
    AB_FIXED, // 3 
    STRIP_FIXED, // 4
    UNK, // 5 
    SYS, // 6 
    DUAL_A, // 7 
    DUAL_B, // 8 
    FN, // 9 
    MON_PATH, // 10 
    JOY_PATH // 11
  }

  public enum PathConfigAudioType {
    UNK, // 0 
    M, // 1
    ST, // 2 
    SU // 3
  }

  public enum AudioType {
    UNK, // 0
    MONO, // 1
    L, // 2
    R, // 3
    LR, // 4 stereo
    SU, // 5
    FRONT_LR, // 6
    FRONT_C, // 7
    LFE, // 8
    REAR_LR, // 9
    REAR_C, // 10
    SURROUND_LR, // 11 
    MO, // 12
    ME, // 13
    DUAL_M, // 14
    QUAD_M // 15
  }
}
