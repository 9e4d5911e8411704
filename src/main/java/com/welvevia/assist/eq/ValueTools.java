package com.welvevia.assist.eq;

import java.util.Arrays;

public class ValueTools {

	public static final int CB_PER_DB = 10;

	private static final float MINIMUM_POSITION = 0;
	private static final float MAXIMUM_POSITION = 1;
	
	private ValueTools() {}

	public static int limitValue(int value, int minimum, int maximum) {
		boolean ascendingOrder = minimum <= maximum;
		int min = ascendingOrder ? minimum : maximum;
		int max = ascendingOrder ? maximum : minimum;
		
		if (value < min){ return min; }
		if (value > max){ return max; }
		return value;
	}
	public static float limitValue(float value, float minimum, float maximum) {
		boolean ascendingOrder = minimum <= maximum;
		float min = ascendingOrder ? minimum : maximum;
		float max = ascendingOrder ? maximum : minimum;
		
		if (value < min){ return min; }
		if (value > max){ return max; }
		return value;
	}
	public static double limitValue(double value, double minimum, double maximum) {
		boolean ascendingOrder = minimum <= maximum;
		double min = ascendingOrder ? minimum : maximum;
		double max = ascendingOrder ? maximum : minimum;
		
		if (value < min){ return min; }
		if (value > max){ return max; }
		return value;
	}

	/**
	 * The ranges can be ordered either way, ie, [max, min] or [min, max]     
	 */
	public static <T extends Comparable<T>> boolean isValueInRange(T value, T rangeA, T rangeB) {
		// Equal bounds count as descending, and the result is the same.
		boolean ascendingOrder = rangeA.compareTo(rangeB)<0;
		
		T rangeMin = ascendingOrder ? rangeA : rangeB;
		T rangeMax = ascendingOrder ? rangeB : rangeA;
				
		return value.compareTo(rangeMin) >= 0 && value.compareTo(rangeMax) <= 0;
	}

	/**
	 * If a and b are inclusive bounds of a range of integers, the number of integers is |a-b| + 1.
	 * 
	 * @return the actual number of integer values between and including (a,b)   
	 */
	public static int getValueCountInRange(int a, int b) {
		int min = Math.min(a, b);
		int max = Math.max(a, b);
		return (max - min) + 1;
	}

	public static float getPositionWithinRange(float value, float minimum, float maximum) {
		float frequencyPosition;
		
		if (minimum > maximum){
			// A reversed range measures from the minimum argument, so 0 still maps to the minimum
			// argument and 1 to the maximum. A zero-width range divides by zero.
			frequencyPosition = (minimum - value)/(minimum - maximum);
		}
		else {
			frequencyPosition = (value - minimum) / (maximum - minimum);
		}
		
		
		return limitValue(frequencyPosition, MINIMUM_POSITION, MAXIMUM_POSITION);
	}
	
	public static float getPositionWithinRange(int value, int minimum, int maximum) {
		return ValueTools.getPositionWithinRange((float) value, (float) minimum, (float) maximum);
	}

	/**
	 * Returns the <b>real</b> value at the given position between the bounds provided.
	 * The position is not limited to [0,1].
	 * @param position a position where 0 maps to rangeA and 1 maps to rangeB
	 * @param rangeA a boundary value of the range
	 * @param rangeB another boundary value of the range
	 * @return the value at the given position
	 */
	public static float getValueWithinRange(double position, float rangeA, float rangeB) {
		// Position 0 gives rangeA and 1 gives rangeB whichever is larger; this is the same as
		// rangeA + position * (rangeB - rangeA).
		float range = Math.abs(rangeB - rangeA);
		float value;
		if (rangeA > rangeB){
			value = (float) (rangeA - (position * range));
			
		}
		else {
			value = (float) (rangeA + (position * range));
		}
						
		return value;
	}

	/**
	 * 
	 * @param position a double between (0.0-1.0).
	 * If the position is outside this range, then it will be limited to the closest of 0, 1;
	 * @param rangeA a boundary value of the range
	 * @param rangeB another boundary value of the range
	 * @return the rounded integer value within the closed interval represented by the provided {@code rangeA, rangeB} bounds.
	 */
	public static int getValueWithinRange(double position, int rangeA, int rangeB) {		
		double realConstrainedPosition = ValueTools.limitValue(position,  0.0, 1.0);
		int range = rangeB - rangeA;
		return (int) Math.round(rangeA + realConstrainedPosition * range);
	}

	/**
	 * The rows must be sorted ascending and non-empty. This returns the first element greater than
	 * or equal to rowHeight, or the last element if none is larger.
	 */
	public static int getClosestValueWithinArray(int[] rows, int rowHeight) {

		int result = Arrays.binarySearch(rows, rowHeight);

		if (result < 0) {
			// Converts binarySearch's negative result back to the insertion point.
			result = -result - 1;
		}

		if (result >= rows.length) {
			result = rows.length - 1;
		}

		return rows[result];
	}
}
