/*
 * Nested description of one control with an 8-bit position, a DeskControlId, text, state flags,
 * style bytes, and six lists of UInt8s split into off and on groups for colours, positions and
 * fonts. Its boolean flags are 8-bit fields, and the Symbol enum is stored in 8 bits.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class Component {
  @Unsigned( seq = 1, bits = 8) public int x;
  @Unsigned( seq = 2, bits = 8) public int y;
  @Nested( seq = 3) public DeskControlId dci;
  @AdvString( seq = 4) public String text;
  @Unsigned( seq = 5, bits = 8) public boolean isSel;
  @Unsigned( seq = 6, bits = 8) public boolean isDual;
  @Unsigned( seq = 7, bits = 8) public int colour;
  @Unsigned( seq = 8, bits = 8) public Symbol symbol;
  @Unsigned( seq = 9, bits = 8) public int height;
  @Unsigned( seq = 10, bits = 8) public int bg;
  @Unsigned( seq = 11, bits = 8) public boolean isDisabled;
  /**
   * The off lists and the on lists (seq 17 to 19) follow the same order of colours, positions and
   * fonts, with the two border bytes between them.
   */
  @Collection( seq = 12, bits = 32) public List<UInt8s> offColours;
  @Collection( seq = 13, bits = 32) public List<UInt8s> offPositions;
  @Collection( seq = 14, bits = 32) public List<UInt8s> offFonts;
  @Unsigned( seq = 15, bits = 8) public int borderPosition;
  @Unsigned( seq = 16, bits = 8) public int borderColour;
  @Collection( seq = 17, bits = 32) public List<UInt8s> onColours;
  @Collection( seq = 18, bits = 32) public List<UInt8s> onPositions;
  @Collection( seq = 19, bits = 32) public List<UInt8s> onFonts;
  @Unsigned( seq = 20, bits = 8) public int mode;

  /**
   * The trailing comments give each constant's ordinal, 0 to 38 for 39 constants, so new ones
   * belong after MODE_BUTTON_OUTLINED to keep those numbers.
   */
  public enum Symbol {
    NONE,//0,
    UP,//1,
    DOWN,//2,
    TAB,//3,
    LAYER1,//4,
    LAYER2,//5,
    LAYER3,//6,
    LAYER4,//7,
    LAYER5,//8,
    LAYER6,//9,
    LAYER7,//10,
    LAYER8,//11,
    LAYER9,//12,
    LAYER10,//13,
    LAYER11,//14,
    LAYER12,//15,
    LAYER_PAGE,//16,
    OUTPUT_BTN,//17,
    CENTER_SHADE,//18,
    EXIT,//19,
    ALL_PANEL,//20,
    WILDS_SETUP,//21,
    FADER_SETUP,//22,
    LOCK,//23,
    MODE,//24,
    DEFAULT_LAYOUT,//25,
    ALL_USER,//26,
    UPPER_WILDS,//27,
    FADER_WILDS,//28,
    RIEDEL,//29,
    CENTER_SHADE_UTAH,//30,
    DARK_BORDER_BUTTON,//31,
    BUTTON_OUTLINED,//32,
    BORDER_BUTTON_SPLIT_ROW_BUTTON,//33,
    SPLIT_ROW_BUTTON,//34,
    STRIP_BACK_BUTTON,//35,
    WILD_BACK_BUTTON,//36,
    LAYER_BUTTON_OUTLINED,//37,
    MODE_BUTTON_OUTLINED, // 38
  }
}
