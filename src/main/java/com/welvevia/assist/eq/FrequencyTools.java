package com.welvevia.assist.eq;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers for logarithmic frequency scales and for formatting frequency labels.
 */
public class FrequencyTools {
	//decade boundaries used for calculating the step sizes in each decade of frequencies
	private static final int FIRST_DECADE = 100;
	private static final int SECOND_DECADE = 1000;
	private static final int THIRD_DECADE = 10000;

	private static final int FIRST_DECADE_INC = 10;  //Hz

	private static final String K_HZ = " kHz";

	/**
	 * A FrequencyScale represents a non-uniform scale of frequencies.
	 * Positions in the scale can be encoded as [0,1] but their values are exponentially distributed.
	 */
	public static class FrequencyScale {
		//scaling used for calculating the valid FREQUENCIES of the UI position slider
		private final static int[] FREQUENCY_INCREMENT_STEPS = {50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000};
		private final static int[] FREQUENCY_INCREMENT_VALUES = {1, 2, 5, 10, 20, 50, 100, 200, 500};

		static final int FOURTH_DECADE = 100000;

		private final int[] stepValues;
		private final float[] stepDistances;

		private final double logMin;
		private final double logMax;
		private final double logRange;
		private final int fullDecadesCount;
		private final float fullDecadesRelativeWidth;

		/**
		 * Both bounds must be positive, because their logarithms fix the scale, and the minimum
		 * must be below the maximum or logRange is zero or negative and every position divides by
		 * it.
		 */
		FrequencyScale(int minimumFreq, int maximumFreq) {
			this.logMin = Math.log(minimumFreq);
			this.logMax = Math.log(maximumFreq);
			this.logRange = this.logMax - this.logMin;

			int maximumFreqOfSecondDecade = 0;
			int minimumFreqOfSecondToLastDecade = 0;

			// calculate the number of incremental steps
			// also note where the second decade starts and where the second to last decade ends
			int stepsCount = 0;

			// This first pass only counts the steps so the arrays can be sized; the second pass
			// must step through the same sequence or the counts will not match.
			int f = minimumFreq;
			while (f <= maximumFreq) {
				stepsCount++;

				//increment by the low frequency increment if we are in the lower part of the scale
				if (f < FIRST_DECADE) {
					f += FIRST_DECADE_INC;
				}
				else if (f < SECOND_DECADE) {
					//only set the start of the second decade if the minimum requested frequency is lower than the
					//first decade boundary
					if (maximumFreqOfSecondDecade == 0 && minimumFreq < FIRST_DECADE){
						maximumFreqOfSecondDecade = f;
					}
					// From 100 Hz to 1 kHz the step is 100 Hz, so 20 to 200 gives 20, 30 ... 90,
					// 100, 200.
					f += FIRST_DECADE;
				}
				else if (f < THIRD_DECADE) {
					//only set the start of the second decade if the minimum requested frequency is
					//lower than the second decade boundary
					if (maximumFreqOfSecondDecade == 0 && minimumFreq < SECOND_DECADE) {
						maximumFreqOfSecondDecade = f;
					}
					f += SECOND_DECADE;
				}
				else {
					f += THIRD_DECADE;
				}

				//remember the last decade boundary below the maximum frequency
				if (f < maximumFreq && (f == SECOND_DECADE || f == THIRD_DECADE)) {
					minimumFreqOfSecondToLastDecade = f;
				}
			}

			this.stepValues = new int[stepsCount];
			this.stepDistances = new float[stepsCount];

			//calculate the frequency values and their position on the scale
			int i;
			f = minimumFreq;
			// The increments here must match those in the counting loop above.
			for (i = 0; i < stepsCount; i++) {
				this.stepValues[i] = f;
				this.stepDistances[i] = (float) getProgressFromFrequency(f, this.logMin, this.logRange);

				if (f < FIRST_DECADE) {
					f += FIRST_DECADE_INC;
				}
				else if (f < SECOND_DECADE) {
					f += FIRST_DECADE;
				}
				else if (f < THIRD_DECADE) {
					f += SECOND_DECADE;
				}
				else {
					f += THIRD_DECADE;
				}
			}

			//count the decades spanned by the range
			f = minimumFreq;
			int decadeCount = 0;
			// For 20 to 20000 this counts 100, 1000, 10000 and 100000, which gives 4. A maximum
			// above 100000 would never move f again and this loop would never end.
			while (f < maximumFreq) {
				if (f < FIRST_DECADE) {
					f = FIRST_DECADE;
				}
				else if (f < SECOND_DECADE) {
					f = SECOND_DECADE;
				}
				else if (f < THIRD_DECADE) {
					f = THIRD_DECADE;
				}
				else if (f < FOURTH_DECADE) {
					f = FOURTH_DECADE;
				}

				decadeCount++;
			}

			// The partial first and last decades are left out, so 20 to 20000 gives 2 full
			// decades, 100 Hz to 10 kHz.
			this.fullDecadesCount = decadeCount - 2;
			// This is the fraction of the scale taken by the full decades. If either boundary
			// stayed 0, the log of 0 is negative infinity and the width is not finite.
			this.fullDecadesRelativeWidth = (float) getProgressFromFrequency(minimumFreqOfSecondToLastDecade, this.logMin, this.logRange)
					- (float) getProgressFromFrequency(maximumFreqOfSecondDecade, this.logMin, this.logRange);
		}


		/**
		 * Given a frequency value, map this to a position on the frequency scale [0,1] according to the logarithmic rule.
		 * @param frequency a frequency value that is within the domain of this FrequencyScale
		 * @return a new value representing the destination position in range [0,1]
		 */
		public float getProgressFromFrequency(int frequency) {
			return (float) getProgressFromFrequency(frequency, this.logMin, this.logRange);
		}

        private static double getProgressFromFrequency(int frequency, double logMin, double logRange) {
            return (Math.log(frequency) - logMin) / logRange;
        }

		/**
		 * Map a position value in the range [0,1] to an equivalent frequency value according to a logarithmic distribution rule.
		 * @param y a value in the range [0,1]
		 * @return a new value normalised within the domain of this FrequencyScale.
		 */
		double getFrequencyFromProgress(double y) {
			// This is the inverse of getProgressFromFrequency; y = 0 gives the minimum frequency
			// and y = 1 gives the maximum.
			return Math.exp((y * this.logRange) + this.logMin);
		}

		/**
		 * if (minimum, maximum) == (20,20000), this would return an array {20, 30 ... 90, 100, 200 ... 900, 1000, 2000 ... 10000, 20000}
		 * @return an array of natural values inclusively bounded by this FrequencyScale's minimum and maximum positions
		 */
		public int[] getFrequencySteps() {
			// The cached array itself is returned, so callers must not modify it.
			return this.stepValues;
		}

		/**
		 * returns the positions, as fractions of the frequency range, at which the frequency steps lie.
		 * @return the cached array of potential positions of frequency labels
		 */
		public float[] getFrequencyDistances() {
			return this.stepDistances;
		}

		/**
		 * Rounds up to the grid for its range. For example, 1234 Hz falls in the 2000 step, is
		 * rounded to a multiple of 20, and becomes 1240. Values above 20000 are only truncated.
		 */
		int getValidFreqValue(double currentFreqValue) {
			int value = (int) currentFreqValue;
			double roundedValue = Math.round(currentFreqValue);

			// find the increment value and round up to a multiple of it
			for (int i = 0; i < FREQUENCY_INCREMENT_STEPS.length; i++) {
				if (roundedValue <= FREQUENCY_INCREMENT_STEPS[i]) {
					value = roundUp((int) roundedValue, FREQUENCY_INCREMENT_VALUES[i]);
					break;
				}
			}
			return value;
		}

		int getValidFrequencyFromProgress(double progress) {
			double frequency = getFrequencyFromProgress(FrequencyTools.limitValue(progress, 0.0, 1.0));
			return getValidFreqValue(frequency);
		}

		/**
		 * Snaps a slider position to the nearest valid frequency at or above it and returns that
		 * frequency's position.
		 */
		public float getValidProgressValue(float progress) {
			int freq = getValidFrequencyFromProgress(progress);
			return getProgressFromFrequency(freq);
		}

		private int roundUp(int val, int multiple) {
			return ((int) Math.ceil((double) val / multiple)) * multiple;
		}

		/**
		 * Get the width of the full decades as a fraction of the whole scale.
		 */
		private float getFullDecadesRelativeWidth() {
			return this.fullDecadesRelativeWidth;
		}

		/**
		 * get the number of full decades in the scale
		 */
		private float getFullDecadesCount() {
			return this.fullDecadesCount;
		}

		/**
		 * calculate the view's width given the width of one decade in pixels
		 */
		public int calcViewWidth(float width){
			// The full-decade width is the fraction of the view given by one decade times the
			// count, so this scales the pixels per decade up to the whole view.
			return Math.round(width * getFullDecadesCount()/getFullDecadesRelativeWidth());
		}
	}

	private FrequencyTools() {}

	/**
	 * Scales are cached by "min,max". The map is not synchronised, so lookups are assumed to come
	 * from one thread.
	 */
	private final static Map<String, FrequencyScale> scales = new HashMap<String, FrequencyScale>();

	public static FrequencyScale getFrequencyScale(int minimumFreq, int maximumFreq) {
		String keyOfDesiredScale = minimumFreq + "," + maximumFreq;

		FrequencyScale fs = scales.get(keyOfDesiredScale);
		if (fs == null) {
			fs = new FrequencyScale(minimumFreq, maximumFreq);
			scales.put(keyOfDesiredScale, fs);
		}

		return fs;
	}

	private static DecimalFormat oneDp;
	private static DecimalFormat twoDp;

	/**
	 * This formatter is created lazily and shared; DecimalFormat is not thread-safe.
	 */
	private static DecimalFormat getOneDp(){
		if(oneDp ==null){
			oneDp = new DecimalFormat();
			oneDp.setMinimumFractionDigits(0);
			oneDp.setMaximumFractionDigits(1);
		}
		return oneDp;
	}
	private static DecimalFormat getTwoDp(){
		if(twoDp ==null){
			twoDp = new DecimalFormat();
			twoDp.setMinimumFractionDigits(0);
			twoDp.setMaximumFractionDigits(2);
		}
		return twoDp;
	}

	/**
	 * @param f a Frequency in Hertz (Hz)
	 * @return a String representation of that frequency, eg "{0} kHz"
	 */
	public static String getFrequencyString(double f) {
		//below 1 kHz show whole Hz, below 10 kHz two decimal places of kHz, otherwise one decimal place
		String displayValue;
		if (f < 1000) {//ie, 1 kHz
			displayValue = Math.round(f) + " Hz";
		}
		//2 decimal places
		else if(f < 10000){//ie 10 kHz
			// For example, 1234.5 Hz becomes "1.23 kHz".
			displayValue = getTwoDp().format(f /1e3d) + K_HZ;
		}
		else{
			displayValue = getOneDp().format(f /1e3d) + K_HZ;
		}
		return displayValue;
	}

	private static double limitValue(double value, double min, double max) {
		boolean ascendingOrder = min <= max;
		double minimum = ascendingOrder ? min : max;
		double maximum = ascendingOrder ? max : min;

		if (value < minimum) {
			return minimum;
		}
		if (value > maximum) {
			return maximum;
		}
		return value;
	}

}
