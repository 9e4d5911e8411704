package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * Surface Illumination Command
 */
@Key(185)
public class SurfaceIllumination extends KlvCommand {
  /**
   * Sent in 8 bits, so the constant order is the wire value: RequestData is 0 and GoDark is 5.
   */
  public static enum IlluminationType {
    RequestData,
    DarkTime,
    LEDBrightness,
    MiniTFTBrightness,
    LargeTFTBrightness,
    GoDark
  }

  /**
   * The type of illumination setting
   */
  @Unsigned(seq = 1, bits = 8)
  public IlluminationType illuminationType;

  /**
   * The value of the illumination setting
   */
  @Unsigned(seq = 2, bits = 16)
  public int value;
}
