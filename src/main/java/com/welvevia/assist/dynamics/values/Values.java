package com.welvevia.assist.dynamics.values;

/**
 * <p>To be implemented to rule the conversion of a number of discrete intended values to a slider
 * value based on 0.0 - 1.0.</p>
 */
public interface Values {

    /**
     * Returns a MCS value for the specified position.
     *
     * @param position a position (0.0 - 1.0) within a range to represent the possible values
     * @return a MCS representation of the value
     */
    int getMCSValueFromPosition(final double position);

    /**
     * Returns the position (0.0 - 1.0) within a range that matches the MCS value in that range.
     * <p> Note this is the inverse of getMCSValueFromPosition() above </p>
     *
     * @param mcsValue a MCS representation of the value
     * @return a position (0.0 - 1.0) within a range to represent the possible values
     */
    double getPositionFromMCSValue(final int mcsValue);

    /**
     * Returns the value label to be used within a matching slider component to the MCS value
     * supplied.
     *
     * @param mcsValue a MCS representation of a value, to be converted to a displayable text
     * @return a label to be displayed against the slider
     */
    String getDisplayValue(final int mcsValue);

    /**
     * Returns the value label to be used within a global slider component to the specified limit of
     * values defined.
     *
     * @param max - if it represents the lower or upper slider limit.
     * @return the label, to be displayed against the slider
     */
    String getLimitDisplayValue(final boolean max);

    /**
     * Returns distinct amount of values to be displayed.
     * @return the amount of different values present
     */
    int getDisplayValueCount();

    /**
     * Retrieves displayed string to be rendered on slider.
     * @param mcsValue MCS value.
     * @param switched Whether MCS value is in-band.
     * @return the label, to be displayed against the slider
     */
    String getDisplayValue(final int mcsValue, final boolean switched);


}
