/*
 * Packs a path's identity into one long whose low 32 bits hold a type ordinal in bits 24-31, a
 * number in bits 8-23 and a component in bits 0-7. The raw-id constructors decode the type from
 * the top byte, and the type-based constructor encodes all three parts. The accessors unpack the
 * number, component and whole id by shift and mask. Equality, hashing and ordering depend only on
 * the id, while the patch-off checks and string forms depend only on the stored type.
 */
package com.welvevia.assist.dynamics.datatypes;

import com.welvevia.assist.dynamics.util.DeskConstants;
import com.welvevia.framework.klv.pathmemory.f03dynamics.DynamicsPathMemory;
import com.welvevia.framework.klv.pathmemory.f31PathConfig.PathConfigPathMemory;

public class PathId implements Comparable {

  public static final int NUMBER_UNSPECIFIED = 0xffff;
  public final static DeskConstants.PathType[] KEY_PATHS = DeskConstants.PathType.values();

  private final long id;

  private DeskConstants.PathType pathType = null;


  /**
   * Caters for a Path id of 0.
   *
   */
  public PathId() {
    this.id = 0;
    this.pathType = DeskConstants.PathType.TYPE_UNSPECIFIED;
  }




  /**
   * Indexed by the decoded top byte, so a byte value n maps to the PathType with ordinal n.
   */
  private static final DeskConstants.PathType[] PATH_TYPES = DeskConstants.PathType.values();



  public PathId(DynamicsPathMemory dynamicsPathMemory) {
    id = dynamicsPathMemory.path.raw;
    // The byte at bits 24-31 selects the type; 0xff means TYPE_UNSPECIFIED instead of an ordinal.
    byte pathValue = (byte)(id >> 24);
    if (pathValue == (byte)0xff) {
      pathType = DeskConstants.PathType.TYPE_UNSPECIFIED;
    }
    else {
      pathType = PATH_TYPES[pathValue];
    }
  }
  public PathId(long i) {
    id=i;
    byte pathValue = (byte)(id >> 24);
    if (pathValue == (byte)0xff) {
      pathType = DeskConstants.PathType.TYPE_UNSPECIFIED;
    }
    else {
      pathType = PATH_TYPES[pathValue];
    }
  }
  public PathId(PathConfigPathMemory pathConfigPathMemory) {
    id = pathConfigPathMemory.path.raw;
    byte pathValue = (byte)(id >> 24);
    if (pathValue == (byte)0xff) {
      pathType = DeskConstants.PathType.TYPE_UNSPECIFIED;
    }
    else {
      pathType = PATH_TYPES[pathValue];
    }
  }

  public PathId(DeskConstants.PathType type, int number) {
    this(type, number, 0);
  }

  /**
   * Number and component are OR'ed in without masking. For a type with ordinal 1, number 5 and
   * component 3, id = 0x01000503. A null type gives id 0 and a null type field.
   */
  public PathId(DeskConstants.PathType type, int number, int component) {
    if (type != null) {
      id = ((type.ordinal() << 24) | (number << 8) | component);
    }
    else {
      id = 0;
    }
    pathType = type;
  }
  
  /**
   * Encodes the TYPE_UNSPECIFIED ordinal together with number 0xffff, which is the value
   * isUnspecified looks for.
   */
  public static PathId generateUnspecifiedPathId()
  {
    return new PathId(DeskConstants.PathType.TYPE_UNSPECIFIED, NUMBER_UNSPECIFIED, 0);
  }

  /**
   * Only the number is checked, not the type, so PathId() (id 0, number 0) returns false here.
   */
  public boolean isUnspecified()
  {
    return getNumber() == NUMBER_UNSPECIFIED;
  }

  public boolean isType(DeskConstants.PathType... theTypes)
  {
    for (DeskConstants.PathType theType : theTypes) {
      if (getType() == theType) {
        return true;
      }
    }
    return false;
  }

  public DeskConstants.PathType getType() {
    return pathType;
  }


  public String getPathTypeAsString() {
    String typeString = "";
    // Any type that is not listed below leaves the empty string.
    switch (getType()) {
      case CHANNEL:
        typeString = "C";
        break;
      case GROUP:
        typeString = "G";
        break;
      case MAIN:
        typeString = "M";
        break;
      case TRACK:
        typeString = "T";
        break;
      case AUX:
        typeString = "A";
        break;
      case TYPE_UNSPECIFIED:
        typeString = "?";
        break;
    }
    return typeString;
  }

  public String getPathTypeAsLongString() {
    String typeString = "";
    switch (getType()) {
      case CHANNEL:
        typeString = "Channel";
        break;
      case GROUP:
        typeString = "Group";
        break;
      case MAIN:
        typeString = "Main";
        break;
      case TRACK:
        typeString = "Track";
        break;
      case AUX:
        typeString = "Aux";
        break;
      case TYPE_UNSPECIFIED:
        typeString = "No Path";
        break;
    }
    return typeString;
  }

  public int getNumber() {
    // Bits 8-23. For id 0x01000503, this gives 5.
    return (int) (id >> 8 & 0xffff);
  }

  /**
   * The int cast keeps the low 32 bits of the stored long.
   */
  public int getID() {
    return (int) id;
  }

  public int getComponent() {
    // Bits 0-7. For id 0x01000503, this gives 3.
    return (int)id & 0xff;
  }

  @Override
  public String toString() {
    return "ID:" + getID() + ", number:" + getNumber() + ", component:" + getComponent() + ", type:" + getType()
      .name();
  }

  /**
   * Evaluates as 31 + id, narrowed to int.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = (int) (prime * result + id);
    return result;
  }



  /**
   * Compares only the id, so two PathIds built with different constructors are equal if they
   * encode the same value.
   */
  @Override
  public boolean equals(Object obj) {
    boolean isEqual = false;
    if (obj != null) {
      if (obj instanceof PathId) {
        PathId other = (PathId)obj;
        isEqual = (id == other.id);
      }
    }
    return isEqual;
  }

  /**
   * True for any type other than CHANNEL or GROUP, including a null type. grpPatchOff and
   * trkPatchOff apply the same rule.
   */
  public boolean auxPatchOff() {
    if ((DeskConstants.PathType.CHANNEL.equals(getType()) || DeskConstants.PathType.GROUP.equals(getType()))) {
      return false;
    }
    return true;
  }

  public boolean grpPatchOff() {
    if ((DeskConstants.PathType.CHANNEL.equals(getType()) || DeskConstants.PathType.GROUP.equals(getType()))) {
      return false;
    }
    return true;
  }

  public boolean trkPatchOff() {
    if ((DeskConstants.PathType.CHANNEL.equals(getType()) || DeskConstants.PathType.GROUP.equals(getType()))) {
      return false;
    }
    return true;
  }

  /**
   * Like auxPatchOff, except that MAIN also returns false.
   */
  public boolean mainPatchOff() {
    DeskConstants.PathType type = getType();
    if ((DeskConstants.PathType.CHANNEL.equals(type) || DeskConstants.PathType.GROUP.equals(type)) || DeskConstants.PathType.MAIN.equals(type)) {
      return false;
    }
    return true;
  }

  public boolean mixBussPatchOff() {
    DeskConstants.PathType type = getType();
    return !(DeskConstants.PathType.CHANNEL.equals(type) || DeskConstants.PathType.GROUP.equals(type));
  }

  /**
   * Orders by the signed long id, which matches equals. Any argument that is not a PathId throws
   * ClassCastException at the cast.
   */
  @Override
  public int compareTo(Object o) {
    long otherId=((PathId)o).id;
    if (id==otherId) {
      return 0;
    }
    if (id>otherId) {
      return 1;
    }
    return -1;
  }
}
