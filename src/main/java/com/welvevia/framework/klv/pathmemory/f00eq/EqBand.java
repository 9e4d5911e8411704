/*
 * Describes one EQ band record under key 1: three signed 16-bit values, a 16-bit response type, an
 * 8-bit band number and three 8-bit flags, 96 bits (12 bytes) declared in all.
 */
package com.welvevia.framework.klv.pathmemory.f00eq;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(1)
public class EqBand extends EqPathMemory {
    @Signed(bits = 16, seq = 1)
    public int level;
    @Signed(bits = 16, seq = 2)
    public int frequency;
    @Signed(bits = 16, seq = 3)
    public int q;
    @Unsigned(bits = 16, seq = 4)
    public Response response;
    @Unsigned(bits = 8, seq = 5)
    public boolean isIn;
    /**
     * Unsigned 8 bits give band a range of 0 to 255.
     */
    @Unsigned(bits = 8, seq = 6)
    public int band;
    @Unsigned(bits = 8, seq = 7)
    public boolean isResponse;
    @Unsigned(bits = 8, seq = 8)
    public boolean isBypassed;

    /**
     * Six constants with ordinals 0 to 5, well inside the 16 unsigned bits declared for response.
     */
    public enum Response {
        LF,
        LF_SHELF,
        BELL,
        NOTCH,
        HF_SHELF,
        HF
    }
}
