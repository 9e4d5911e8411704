/*
 * Sets up a six-band, two-type EQ processor starting at index 0, creating a StandardEQBand for
 * each id and, as an alternate stack, six more bands under ids 8 to 13.
 */
package com.welvevia.assist.eq;

import java.util.HashMap;

public class StandardEQProcessor extends AbstractEQProcessor implements EQConstants {
	@Override
	int getBandCount() {
		return 6;
	}

	@Override
	int getBandTypesCount() {
		return 2;
	}

	@Override
	int getBandStartIndex() {
		return 0;
	}

	/**
	 * Band ids from 6 upwards are shifted down by two.
	 */
	@Override
	int getBandIndex(EqualiserBand equaliserBand) {
		int bandIndex = equaliserBand.getBandId();
		if (bandIndex >= 6) {
			bandIndex -= 2;
		}

		return bandIndex;
	}

	@Override
	AbstractEQBand createEQBand(int bandIdx) {
		return new StandardEQBand(bandIdx);
	}

	@Override
	void populateAlternateBandStacks(HashMap<Integer, AbstractEQBand> eqBands) {
		for (int i = 0; i < getBandCount(); i++) {
			// The offset of 8 gives ids 8 to 13, which StandardEQBand.getBandIndex maps back to
			// indices 0 to 5.
			int id = i + 8;
			eqBands.put(id, createEQBand(id));
		}
	}
}
