package com.welvevia.assist.klv.nested;

import com.welvevia.net.annotation.AdvString;
import com.welvevia.net.annotation.Collection;
import com.welvevia.net.annotation.Nested;
import com.welvevia.net.annotation.Signed;
import com.welvevia.net.annotation.Unsigned;

import java.util.List;

/**
 * Per-sublayer state sent field by field in seq order; widths and seq numbers must match the peer.
 */
public class Sublayer {
    @Nested(seq = 1)
    public PathId path;
    /**
     * The 32-bit width is for the count of labels that follows.
     */
    @Collection(seq = 2, bits = 32)
    public List<Label> labels;
    @Unsigned(seq = 3, bits = 8)
    public int symbol1;
    @Unsigned(seq = 4, bits = 8)
    public int symbol2;
    @Unsigned(seq = 5, bits = 8)
    public int displayMode;
    /**
     * Sent as an 8-bit enum position, while displayMode above is a raw int.
     */
    @Unsigned(seq = 6, bits = 8)
    public DisplayMode tftDisplayMode;
    @Unsigned(seq = 7, bits = 8)
    public boolean isHigh;
    @Unsigned(seq = 8, bits = 8)
    public boolean isSpill;
    @Unsigned(seq = 9, bits = 8)
    public boolean isMaster;
    @Unsigned(seq = 10, bits = 8)
    public boolean isSlave;
    @Unsigned(seq = 11, bits = 8)
    public int lockedLayer;
    @Unsigned(seq = 12, bits = 8)
    public boolean isClone;
    @Unsigned(seq = 13, bits = 8)
    public int extLed;
    @Unsigned(seq = 14, bits = 8)
    public int faderLed;
    @Unsigned(seq = 15, bits = 8)
    public int cutOnLed;
    @Unsigned(seq = 16, bits = 8)
    public int autoLed;
    @Unsigned(seq = 17, bits = 8)
    public int stripLed;
    @Unsigned(seq = 18, bits = 8)
    public boolean isVcaEditDisabled;
    @Unsigned(seq = 19, bits = 8)
    public boolean isLinked;
    @Unsigned(seq = 20, bits = 8)
    public boolean isInterrogateRoute;
    @Unsigned(seq = 21, bits = 8)
    public int interrogateSendPosition;
    @Unsigned(seq = 22, bits = 8)
    public boolean isInterrogateSendLevel;
    @Unsigned(seq = 23, bits = 8)
    public boolean isAutofaderOn;
    @Unsigned(seq = 24, bits = 8)
    public boolean isAutofaderActive;
    /**
     * The only signed field, 16 bits wide, so values range from -32768 to 32767.
     */
    @Signed(seq = 25, bits = 16)
    public int autofader;
    @Unsigned(seq = 26, bits = 8)
    public boolean isOffline;
    @Unsigned(seq = 27, bits = 8)
    public int trackSends;
    /**
     * Enums here travel as 8-bit positions; new values must be appended at the end to keep
     * existing codes.
     */
    @Unsigned(seq = 28, bits = 8)
    public SendPosition sendPosition;
    @Unsigned(seq = 29, bits = 8)
    public Routing routing;
    /**
     * Strings sit between fixed-width fields, so the reader must consume each one fully before
     * reading seq 32.
     */
    @AdvString(seq = 30)
    public String remoteNetworkName;
    @AdvString(seq = 31)
    public String remoteFaderLabel;
    @Unsigned(seq = 32, bits = 8)
    public boolean remoteHostOffline;

    public enum DisplayMode {
        NORMAL, FLASH, SHOW, DISPLAY, CAN_NOT_ROUTE
    }

    public enum SendPosition {
        NONE, MIXED, PRE_EQ, PRE_FADER, POST_FADER
    }

    public enum Routing {
        NONE, FULLY, PARTIALLY, CANNOT
    }
}
