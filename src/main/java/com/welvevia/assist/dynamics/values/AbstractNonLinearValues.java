/*
 * Maps a 0.0–1.0 slider position onto a fixed array of MCS values supplied by the subclass, and
 * maps values back to positions. Each array index is one evenly spaced slider step. Converting a
 * position to a value scales the position onto the index range 0..length-1 and rounds it.
 * Converting a value to a position finds the matching index, or the index of the nearest value,
 * and normalises it. The display count is the array length, so the slider has exactly as many
 * stops as there are entries.
 */
package com.welvevia.assist.dynamics.values;

/**
 * A base class for Values implementations which set possible values using an array.
 */
public abstract class AbstractNonLinearValues extends AbstractValues {

    /**
     * Implements the Values interface. <br>Returns the MCS value corresponding to the supplied
     * slider position.
     *
     * @param position a position (0.0 - 1.0) within a range to represent the possible values
     * @return a MCS representation of the value
     */
    @Override
    public final int getMCSValueFromPosition(final double position) {
        // Positions outside 0.0–1.0 are clamped first, so the index is always valid for a
        // non-empty array. Worked example: with eight values, position 0.5 becomes round(0 + 0.5 *
        // 7) = round(3.5) = 4, so entry 4 is returned.
        int indexAtPosition = ValueTools.getValueWithinRange(position, 0,
                                                             getMcsValues().length - 1);
        return getMcsValues()[indexAtPosition];
    }


    /**
     * Implements the Values interface. <br>Returns the slider position that would result in the
     * supplied MCS value. If the MCS value is not in the list, returns the position of the nearest
     * MCS value instead.
     *
     * @param mcsValue - a MCS representation of a value
     * @return a position (0.0 - 1.0) within a range to represent the possible values
     * @throws IllegalArgumentException if no nearest value can be located in the list
     */
    @Override
    public final double getPositionFromMCSValue(final int mcsValue) {
        int[] values = getMcsValues();


        // An exact match is tried first. The first index holding the value wins, so a value that
        // appears twice maps to its lowest position.
        for (int index = 0; index < values.length; index++) {

            if (values[index] == mcsValue) {
                return ValueTools.getPositionWithinRange(index, 0, values.length - 1);
            }
        }

        // When there is no exact match, the closest value is chosen and its index is searched for
        // again. getNearestValue returns an element of the same array, so this second loop always
        // finds it.
        int nearest = getNearestValue(values, mcsValue);
        for (int index = 0; index < values.length; index++) {

            if (values[index] == nearest) {
                return ValueTools.getPositionWithinRange(index, 0, values.length - 1);
            }
        }

        throw new IllegalArgumentException(
                "AbstractNonLinearValues.getPositionFromMCSValue(): Invalid MCS value"
                        + " " + mcsValue);
    }

    /**
     * Searches through the supplied array to find the nearest value to the supplied one. As the
     * array might not be sorted, go through each one and compare it to the original.
     *
     * @param mcsValues an array of possible scientific values
     * @param mcsValue  a value that may not exist exactly in the array (but will nearly exist
     *                  somewhere within that array
     * @return nearest possible value found in the array
     */
    private static int getNearestValue(final int[] mcsValues, final int mcsValue) {

        // The scan is linear because the array need not be sorted. The strict less-than keeps the
        // earlier entry on a tie: for {2, 4} and 3, both distances are 1 and 2 is returned. An
        // empty array fails here on element 0.
        int distance = Math.abs(mcsValues[0] - mcsValue);
        int idx = 0;
        for (int c = 1; c < mcsValues.length; c++) {

            int cdistance = Math.abs(mcsValues[c] - mcsValue);

            if (cdistance < distance) {
                idx = c;
                distance = cdistance;
            }
        }

        return mcsValues[idx];

    }

    /**
     * Implements the Values interface. <br> Returns the amount of different values that can be
     * displayed.
     *
     * @return the amount of different displayable values
     */
    @Override
    public final int getDisplayValueCount() {
        return getMcsValues().length;
    }

    /**
     * Returns the array of possible scientific values that can be used.
     *
     * @return array of possible scientific values
     */
    protected abstract int[] getMcsValues();

}
