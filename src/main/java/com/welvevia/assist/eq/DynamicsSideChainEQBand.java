/*
 * Sidechain EQ band whose holder has two bands and whose column is its id minus
 * SIDECHAIN_START_INDEX, so ids 6 and 7 use columns 0 and 1.
 */
package com.welvevia.assist.eq;

class DynamicsSideChainEQBand extends AbstractEQBand {

    DynamicsSideChainEQBand(int bandId) {
        super(bandId);
    }

    @Override
    int getBandCount() {
        return 2;
    }

    @Override
    int getBandIndex() {
        return bandId - SIDECHAIN_START_INDEX;
    }

    @Override
    boolean isSideChainEQ() {
        return true;
    }
}
