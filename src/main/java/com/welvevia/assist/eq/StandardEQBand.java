/*
 * Non-side-chain EQ band among six; ids of 6 and above map to index id minus 8, so ids 8 to 13
 * give 0 to 5.
 */
package com.welvevia.assist.eq;

class StandardEQBand extends AbstractEQBand {
	StandardEQBand(int bandId) {
		super(bandId);
	}

	@Override
	int getBandCount() {
		return 6;
	}

	@Override
	int getBandIndex() {
		return this.bandId >= 6 ? this.bandId - 8 : this.bandId;
	}

	@Override
	boolean isSideChainEQ() {
		return false;
	}
}
