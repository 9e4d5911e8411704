/*
 * Configures the EQ processor for the two dynamics sidechain bands, ids 6 and 7, creating a
 * DynamicsSideChainEQBand for each. There is no alternate bank, so populateAlternateBandStacks
 * adds nothing and only ids below EQ_ALT_START_INDEX exist.
 */
package com.welvevia.assist.eq;

import com.welvevia.assist.misc.StartedByRegistry;

import java.util.HashMap;

@StartedByRegistry
public class DynamicsSideChainEQProcessor extends AbstractEQProcessor {

    @Override
    int getBandCount() {
        return SIDECHAIN_NUMBER_OF_BANDS;
    }

    @Override
    int getBandTypesCount() {
        return 1;
    }

    @Override
    int getBandStartIndex() {
        return SIDECHAIN_START_INDEX;
    }

    @Override
    int getBandIndex(EqualiserBand equaliserBand) {
        return equaliserBand.getBandId() - SIDECHAIN_START_INDEX;
    }

    @Override
    AbstractEQBand createEQBand(int bandID) {
        return new DynamicsSideChainEQBand(bandID);
    }

    @Override
    void populateAlternateBandStacks(HashMap<Integer, AbstractEQBand> bands) {
    }

}
