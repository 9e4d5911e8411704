/*
 * Static helpers for clamping values to a range, testing range membership, and converting between
 * values and normalised 0.0–1.0 positions, used by the Values implementations. Every range is
 * given as two borders in either order. Clamping and membership tests sort the borders into a min
 * and a max. Position conversions instead treat a first border greater than the second as a
 * descending range. The int overloads are the public entry points, and several float and double
 * versions are private helpers behind them.
 */
package com.welvevia.assist.dynamics.values;

import java.util.Arrays;

public class ValueTools {
    /**
     * Tenths of a dB per dB. Values stored in tenths are divided by this to show dB.
     */
    public static final int CB_PER_DB = 10;
    private static final float MINIMUM_POSITION = 0.0f;
    private static final float MAXIMUM_POSITION = 1.0f;

    /**
     * The private constructor prevents instantiation, so only the static methods can be used.
     */
    private ValueTools() {
    }

    /**
     * @param value      - a value to be tested against a limits
     * @param borderOne - the first value to be used as a limit
     * @param borderTwo - the second value to be used as a limit
     * @return the closest value in the permissible range.
     */
    public static int limitValue(final int value,
                                 final int borderOne,
                                 final int borderTwo) {
		/* Whether an ascending range */
        boolean rangeInAscendingOrder = (borderOne <= borderTwo);
		/* Considering the supplied borders as an ascending range */
        int min = rangeInAscendingOrder ? borderOne : borderTwo;
        // Borders may come in either order, so limitValue(15, 10, 0) and limitValue(15, 0, 10)
        // both return 10. A value equal to a border is returned unchanged.
        int max = rangeInAscendingOrder ? borderTwo : borderOne;

        if (value < min) {
            return min;
        } else {
            if (value > max) {
                return max;
            } else {
                return value;
            }
        }
    }


    /**
     * @param value      - a value to be tested against a limits
     * @param borderOne - the first value to be used as a limit
     * @param borderTwo - the second value to be used as a limit
     * @return the closest value in the permissible range.
     */
    private static float limitValue(final float value,
                                    final float borderOne,
                                    final float borderTwo) {
		/* Whether an ascending range */
        boolean rangeInAscendingOrder = (borderOne <= borderTwo);
		/* Considering the supplied borders as an ascending range */
        float min = rangeInAscendingOrder ? borderOne : borderTwo;
        // Follows the same ordering rule as the int version and clamps computed float positions. A
        // NaN value passes through unchanged because both comparisons are false for it.
        float max = rangeInAscendingOrder ? borderTwo : borderOne;

        if (value < min) {
            return min;
        } else {
            if (value > max) {
                return max;
            } else {
                return value;
            }
        }
    }

    /**
     * @param value      - a value to be tested against a limits
     * @param borderOne - the first value to be used as a limit
     * @param borderTwo - the second value to be used as a limit
     * @return the closest value in the permissible range.
     */
    private static double limitValue(final double value,
                                     final double borderOne,
                                     final double borderTwo) {
		/* Whether an ascending range */
        boolean rangeInAscendingOrder = (borderOne <= borderTwo);
		/* Considering the supplied borders as an ascending range */
        double min = rangeInAscendingOrder ? borderOne : borderTwo;
        // Used by the int getValueWithinRange to clamp a position to 0.0–1.0; for example, 1.3
        // becomes 1.0 and -0.2 becomes 0.0.
        double max = rangeInAscendingOrder ? borderTwo : borderOne;

        if (value < min) {
            return min;
        } else {
            if (value > max) {
                return max;
            } else {
                return value;
            }
        }
    }


    /**
     * Indicates whether a Comparable object lies within a range formed by two supplied values.
     *
     * @param value       a Comparable object
     * @param borderOne - the first value to be used as a limit
     * @param borderTwo - the second value to be used as a limit
     * @return Whether the supplied value is within range
     */
    public static <T extends Comparable<T>> boolean isValueInRange(final T value,
                                                                   final T borderOne,
                                                                   final T borderTwo) {
		/* Whether an ascending range */
        boolean rangeInAscendingOrder = (borderOne.compareTo(borderTwo) < 0);
		/* Considering the supplied borders as an ascending range */
        T min = rangeInAscendingOrder ? borderOne : borderTwo;
        // When the borders are equal, min and max are the same value, so the order chosen does not
        // matter. Both ends are inclusive, so a value equal to either border is in range.
        T max = rangeInAscendingOrder ? borderTwo : borderOne;

        return ((value.compareTo(min) >= 0) && (value.compareTo(max) <= 0));
    }


    /**
     * Obtains the amount of values in a range, the range ends being included in the count.
     *
     * @param borderOne - the first value to be used as a limit
     * @param borderTwo - the second value to be used as a limit
     * @return the amount of values
     */
    public static int getValueCountInRange(final int borderOne,
                                           final int borderTwo) {
		/* Considering the supplied borders as an ascending range */
        int min = Math.min(borderOne, borderTwo);
        int max = Math.max(borderOne, borderTwo);
        // Counts inclusively: borders 3 and 7, in either order, give 7 - 3 + 1 = 5, and equal
        // borders give 1.
        return (max - min + 1);
    }

    /**
     * Obtains the relative position within a range represented by the two values. The return will
     * be normalized between 0.0 and 1.0.
     *
     * @param value       the value for which the relative value is to be established
     * @param borderOne - the first value to be used as a limit
     * @param borderTwo - the second value to be used as a limit
     * @return a position (0.0 - 1.0) within the range to represent the specified value
     */
    private static float getPositionWithinRange(final float value,
                                                final float borderOne,
                                                final float borderTwo) {
        float position;
		/* Whether an ascending or a descending range */
        if (borderOne > borderTwo) {

            // A descending range is measured down from borderOne, so for borders 10 and 0 a value
            // of 7.5 gives (10 - 7.5) / 10 = 0.25.
            position = (borderOne - value) / (borderOne - borderTwo);
        } else {
            // For ascending borders 0 and 7, a value of 4 gives (4 - 0) / 7 ≈ 0.571. Equal borders
            // divide by zero and give infinity, which the clamp turns into 0.0 or 1.0. The
            // exception is a value equal to the borders, which gives NaN and passes through the
            // clamp.
            position = (value - borderOne) / (borderTwo - borderOne);
        }
        // Clamping means values beyond the borders still map to a position within 0.0–1.0.
        return ValueTools.limitValue(position, MINIMUM_POSITION, MAXIMUM_POSITION);
    }

    /**
     * Obtains the relative position within a range represented by the two values. The return will
     * be normalized between 0.0 and 1.0.
     *
     * @param value       the value for which the relative value is to be established
     * @param borderOne - the first value to be used as a limit
     * @param borderTwo - the second value to be used as a limit
     * @return a position (0.0 - 1.0) within the range to represent the specified value
     */
    public static float getPositionWithinRange(final int value,
                                               final int borderOne,
                                               final int borderTwo) {
        // Widens to float before dividing, which avoids integer division. AbstractNonLinearValues
        // calls this with borders 0 and length - 1 to turn an array index into a position; for
        // example, index 2 of 8 entries gives 2 / 7 ≈ 0.286.
        return getPositionWithinRange((float) value, (float) borderOne,
                                      (float) borderTwo);
    }

    /**
     * Returns the value within a range represented by the two values matching the position given.
     *
     * @param position      a position (0.0 - 1.0 - <B>outside the limits is not limited</B> )
     * @param rangeStart - the first value to be used as a limit
     * @param rangeEnd - the second value to be used as a limit
     * @return a value within the range represented by the parameters
     */
    public static float getValueWithinRange(final double position,
                                            final float rangeStart, final float rangeEnd) {
        float value;
		/* Whether an ascending or a descending range */
        float rangeLength = Math.abs(rangeEnd - rangeStart);
        if (rangeStart > rangeEnd) {

            // Unlike the int overload, this version does not clamp: position 1.5 on a range from
            // 10 to 0 yields 10 - 1.5 * 10 = -5.
            value = (float) (rangeStart - (position * rangeLength));
        } else {
            value = (float) (rangeStart + (position * rangeLength));
        }
        return value;
    }

    /**
     * Returns the value within a range represented by the two values matching the position given.
     *
     * @param position      a position (0.0 - 1.0 - <B>outside the limits will be limited</B> )
     * @param rangeStart - the first value to be used as a limit
     * @param rangeEnd - the second value to be used as a limit
     * @return a value within the range represented by the parameters
     */
    public static int getValueWithinRange(final double position,
                                          final int rangeStart,
                                          final int rangeEnd) {
        // Clamps the position first, then interpolates and rounds. A descending range works
        // because rangeEnd - rangeStart is negative: position 0.3 on the range 10 to 0 gives
        // round(10 + 0.3 * -10) = 7.
        double limitedPosition = ValueTools.limitValue(position, MINIMUM_POSITION,
                                                       MAXIMUM_POSITION);
        return (int) Math.round(rangeStart + (limitedPosition * (rangeEnd - rangeStart)));
    }

    /**
     * Obtains the value in the supplied array nearest (or equal) to the one specified. <p> The
     * array will contain MCS values for Dynamics values. </p>
     *
     * @param array        a sorted list of possible values
     * @param valueToMatch a value to be located in the array
     * @return the closest value
     */
    public static int getClosestValueWithinArray(final int[] array,
                                                 final int valueToMatch) {

        // The array must be sorted ascending for binarySearch. A miss returns -(insertion point) -
        // 1, so the decoded index points at the first larger element; the element below it is
        // taken when it is nearer. For example, with {2, 4, 8} a target of 5 gives 4, and 7 gives 8.
        int index = Arrays.binarySearch(array, valueToMatch);
        if (index < 0) {
            index = -index - 1; // index now contains the insertion point
            if (index > 0 && (index == array.length || valueToMatch - array[index - 1] < array[index] - valueToMatch)) {
                index--;
            }
        }
        // A target above every element has insertion point equal to the array length, so it is
        // pulled back to the last element.
        if (index >= array.length) {
            index = array.length - 1; // index can't be bigger than this
        }
        return array[index];
    }

}
