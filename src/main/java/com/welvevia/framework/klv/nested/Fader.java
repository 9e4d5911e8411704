/*
 * Describes one fader strip: its FaderKey, format, labels and label type, and clone, VCA,
 * isolation, lock and access flags. It also holds several PathId links and remote labels. It
 * declares the Format and LabelType enums that other classes here reuse. Booleans and small values
 * are declared as 8 bits, while format and section are 32 bits.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class Fader {
  /**
   * DeskOutPort, FaderBlockCommon and Formats also hold this enum in 32-bit unsigned fields, so
   * any change to its constants reaches every one of them.
   */
  public enum Format {
    NP, M, ST, S30, S40, S50, S60, S70, SU, 
    S61, S71,         
    MO, ME, S11, S21, S31, S41, S80, S81,
    DMR, DMF, DM,
    QM,
    LRS,
    MMO, MMT,
    PNN, PNM, PNE, PMN, PMM, PME,
    MGO
  }
  
  /**
   * Destination also uses this enum, declared as 8 bits as it is here.
   */
  public enum LabelType {
    NONE, 
    NATIVE, 
    PORT_USER, 
    FADER_USER, 
    TONE, 
    OTHER, 
    WARNING, 
    LEVEL,
    FORMAT, 
    PFL, 
    MASTER, 
    LAYER, 
    SUBLAYER, 
    FADER_NUMBER, 
    INSERT, 
    ALIAS, 
    LINE_1_TEXT, 
    LINE_2_TEXT, 
    HPO_REAL_SOURCE, 
    INHERITED, 
    LOCAL_LIST, 
    REMOTE_FADER_USER
  }
  
  
  @Nested(seq=1) public FaderKey fader;   
  @Unsigned(seq=2, bits=32) public Format format;
  @AdvString(seq=3) public String label;
  @Unsigned(seq=4, bits=8) public LabelType labelType;
  @Unsigned(seq=5, bits=8) public boolean isClone;
  @Unsigned(seq=6, bits=8) public boolean isVcaMaster;
  @Unsigned(seq=7, bits=8) public boolean isVcaSlave;
  @Unsigned(seq=8, bits=8) public boolean isIso;
  @Unsigned(seq=9, bits=8) public boolean isPartIso;
  @Unsigned(seq=10, bits=8) public boolean isLock;
  @Unsigned(seq=11, bits=8) public boolean isScratch;
  @Unsigned(seq=12, bits=8) public PathId.PathType pathType;
  @Unsigned(seq=13, bits=8) public boolean isAccessible;
  @Unsigned(seq=14, bits=32) public int section;
  @Unsigned(seq=15, bits=8) public int patchedSignal;
  @Unsigned(seq=16, bits=8) public int  ignoredLabel;
  @Unsigned(seq=17, bits=8) public boolean isAccessed;
  @Nested(seq=18) public PathId mmOutContOpen;
  @Nested(seq=19) public PathId mmOutContClosed;
  @Nested(seq=20) public PathId path;
  @AdvString(seq=21) public String faderLabel;
  @AdvString(seq=22) public String remoteHostName;
  @AdvString(seq=23) public String remoteFaderLabel;
  @Unsigned(seq=24, bits=8) public boolean pathTypePairable;
  @Unsigned(seq=25, bits=8) public boolean paired;
  @AdvString(seq=26) public String remoteResourceIdLabel;

  /**
   * Another object equals this one only if it is a Fader and both wrap to equal Json values, so
   * null and other types are never equal.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof Fader && new Json(this).equals(new Json(o));
  }

  @Override
  public int hashCode() {
    return new Json(this).hashCode();
  }
}
