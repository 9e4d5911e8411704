/*
 * Supplies shared Values behaviour on top of each subclass's own position and label conversions.
 * Limit labels come from converting a slider end position to an MCS value and formatting that
 * value. The two-argument label ignores its switched flag.
 */
package com.welvevia.assist.dynamics.values;

/**
 * <p>Base Values implementation which limits the slider to within the '0.0 - 1.0' range.</p> <p>It
 * also stores values for possible scientific reference.</p>
 */
public abstract class AbstractValues implements Values {
    private static final float MINIMUM_SLIDER_POSITION = 0.0f;
    private static final float MAXIMUM_SLIDER_POSITION = 1.0f;


    /**
     * Implements the Values interface. <br> Returns a associated label for each limit position of
     * the slider.
     *
     * @param maximum - if it represents the lower or upper slider limit.
     * @return the label, to be displayed against the slider
     */
    @Override
    public String getLimitDisplayValue(final boolean maximum) {
        // The false end is position 0.0 and the true end is 1.0. For a non-linear subclass the
        // limits therefore resolve to the first and last array entries.
        double position = (maximum ? MAXIMUM_SLIDER_POSITION : MINIMUM_SLIDER_POSITION);
        int mcsValue = getMCSValueFromPosition(position);
        return getDisplayValue(mcsValue);
    }

    /**
     * Retrieves the required Units to be used to portrait display value.
     * @param mcsValue MCS value.
     * @return Units.
     */
    public String getUnits(final int mcsValue) {
        // Returns an empty string for every value unless a subclass overrides it.
        return "";
    }

    /**
     * Implements the Values interface. <br>Returns the display label for the MCS value, ignoring
     * the switched flag. <br>
     * @return the label, to be displayed against the slider
     */
    @Override
    public String getDisplayValue(final int mcsValue,
                                  final boolean switched) {
        return getDisplayValue(mcsValue);
    }
}
