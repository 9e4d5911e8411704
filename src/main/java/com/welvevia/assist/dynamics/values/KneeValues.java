/*
 * Defines the compressor knee as eight fixed widths in tenths of a dB, mapped to slider positions
 * by the non-linear base class. It converts CompressorData.Knee constants to those widths by their
 * ordinal. Labels divide by CB_PER_DB to show dB, except for the smallest entry, which shows the
 * hard-knee caption instead.
 */
package com.welvevia.assist.dynamics.values;

import com.welvevia.assist.dynamics.datatypes.CompressorData;

import java.text.DecimalFormat;

/**
 * <p>Implementation of the values to be used for the compressors 'Knee' control.</p>
 * <p>Note that hardware operates in integral multiples of 0.1 dB, and this is represented as CB
 * ("Centibels" or ten times dB).  The values here are also multiplied by ten to avoid the need for
 * doubles.</p>
 */
public class KneeValues extends AbstractNonLinearValues {
    /**
     * Ascending widths in tenths of a dB, from 0.2 dB to 24 dB. The order matters because each
     * index is both a slider step and a Knee ordinal.
     */
    private static final int[] VALUES_CB = {2, 4, 8, 15, 30, 60, 120, 240};

    private final DecimalFormat numberFormat = new DecimalFormat();
    private final String captionHard = "";


    /**
     * Implements the Values interface. <br>Returns the display label for the supplied MCS value.
     *
     * @param mcsValue a MCS representation of the value
     * @return a label to be displayed against the slider
     */
    @Override
    public String getDisplayValue(final int mcsValue) {
        // Only the first entry gets the caption. Any other value, even one not in the table, is
        // formatted as dB; for example, 15 becomes 15 / 10 = 1.5.
        if (mcsValue == VALUES_CB[0]) {
            return captionHard;
        } else {
            return numberFormat.format((double) mcsValue / ValueTools.CB_PER_DB);
        }
    }

    /**
     * @return the array of possible scientific values that can be used.
     */
    @Override
    protected int[] getMcsValues() {
        return VALUES_CB;
    }

    /**
     * Obtains the value in 1/10 dB which corresponds to the specified Knee value. (Will be between
     * 0.2 dB and 24dB).
     *
     * @param knee - the knee parameter
     * @return the equivalent value in integral 1/10 dB steps.
     */
    public static int cbFromKnee(final CompressorData.Knee knee) {

        // Relies on the Knee constants being declared in the same order as the table. An ordinal
        // past the end of the table is rejected instead of indexing out of bounds.
        int ordinal = knee.ordinal();
        if (ordinal < 0 || ordinal >= VALUES_CB.length) {
            throw new IllegalArgumentException("Unrecognised Knee value: " + knee);
        }

        return VALUES_CB[ordinal];
    }

    /**
     * Obtains the value in dB which corresponds to the specified Knee value. (Will be between 0.2
     * dB and 24dB).
     *
     * @param knee - the knee parameter
     * @return the equivalent value in dB.
     */
    public static double dbFromKnee(final CompressorData.Knee knee) {
        // For example, the fourth Knee constant gives 15 / 10 = 1.5 dB.
        return (double) cbFromKnee(knee) / ValueTools.CB_PER_DB;
    }


    protected String getCaptionHard() {
        return captionHard;
    }
}
