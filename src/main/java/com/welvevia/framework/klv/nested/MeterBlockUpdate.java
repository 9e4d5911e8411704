/*
 * Describes one meter block: its grid position, its assignment, height, style and labels, the
 * timeslot lists it shows, and loudness and dynamics settings, plus a nested path, in seq order 1
 * to 21.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class MeterBlockUpdate {
    /**
     * row and column are 8-bit unsigned, leaving room for values 0 to 255.
     */
    @Unsigned(seq = 1, bits = 8)
    public int row;

    @Unsigned(seq = 2, bits = 8)
    public int column;

    @Unsigned(seq = 3, bits = 8)
    public Assignment assignment;

    @Unsigned(seq = 4, bits = 8)
    public int height;

    @Unsigned(seq = 5, bits = 8)
    public Style style;

    @Unsigned(seq = 6, bits = 8)
    public int labelBgColour;

    @AdvString(seq = 7)
    public String label1;

    @AdvString(seq = 8)
    public String label2;

    @AdvString(seq = 9)
    public String label3;

    /**
     * timeslots and dynamicTimeslots are separate lists with no countSeq link, so their lengths
     * are independent of each other and of legLabels.
     */
    @Collection(seq = 10, bits = 32)
    public List<UInt16s> timeslots;

    @Collection(seq = 11, bits = 32)
    public List<UInt16s> dynamicTimeslots;

    @Collection(seq = 12, bits = 32)
    public List<Strings> legLabels;

    /**
     * The other enum fields here are declared 8 bits wide, but format is declared 32 bits wide.
     */
    @Unsigned(seq = 13, bits = 32)
    public Fader.Format format;

    /**
     * wildAssignIndex is 16 bits wide, giving a range of 0 to 65535.
     */
    @Unsigned(seq = 14, bits = 16)
    public int wildAssignIndex;

    @AdvString(seq = 15)
    public String errorMessage;

    @Unsigned(seq = 16, bits = 8)
    public DynamicsMode dynamicsMode;

    /**
     * loudnessMode and loudnessScale are plain ints, not enums, so nothing here limits them to
     * named values.
     */
    @Unsigned(seq = 17, bits = 8)
    public int loudnessMode;

    @Unsigned(seq = 18, bits = 8)
    public int loudnessScale;

    @Unsigned(seq = 19, bits = 16)
    public int loudnessTimeslot;

    /**
     * Starts null, like every nested and collection field here, until set.
     */
    @Nested(seq = 20)
    public PathId path;

    @Unsigned(seq = 21, bits = 8)
    public int faderDisplay;


    public enum Assignment {
        SEL_1,
        SEL_2,
        SEL_3,
        SEL_4,
        PFL,
        AFL,
        APFL,
        CRLS_PRE,
        MIX_MINUS,
        TRACK_OP,
        AUX_OP,
        EXTERNAL,
        FADER_IP,
        FADER_IP_DYN1,
        FADER_IP_DYN2,
        FADER_IP_DYN1_N_2,
        FADER_IP_LVL_N_DYN,
        GROUP_OP,
        MAIN_DESK_PRE_DELAY,
        MAIN_LINE_PRE_DELAY,
        MAIN_LINE_USA_PRE_DELAY,
        ROUTING_DISPLAY,
        EQ_DISPLAY,
        DYN_1_DISPLAY,
        DYN_2_DISPLAY,
        PAN_DISPLAY,
        TRACK_DISPLAY,
        FUNC_MAIN_DESK,
        FUNC_MAIN_LINE,
        FUNC_MAIN_LINE_USA,
        FUNC_AUX_OP,
        FUNC_TRACK_OP,
        OAC_OP,
        AM_OP,
        UNASSIGNED
    }

    public enum Style {
        PPM_8_20,
        PPM_9_15,
        PPM_10_18,
        VU_8_20,
        VU_12_20,
        VU_20,
        PHASE,
        DYN,
        TYPE_I_NORDIC,
        TYPE_IIA_BBC,
        TYPE_IIB_EBU,
        DIN,
        VU,
        DO_NOT_CARE,
        LOUDNESS,
        PPM_12_18
    }

    public enum DynamicsMode {
        NO_DYN,
        DYN1,
        DYN2,
        DYN1_N_2,
        LVL_N_DYN1,
        LVL_N_DYN2,
        LVL_N_DYN1_OR_2,
        DYN1_OR_2,
        LVL_DYN1_N_DYN2,
        LVL_DYN1_N_AMIX,
        DYN1_N_DYN2,
        /**
         * The trailing comma after DYN1_N_AMIX is legal Java and adds no constant.
         */
        DYN1_N_AMIX,
    }

}
