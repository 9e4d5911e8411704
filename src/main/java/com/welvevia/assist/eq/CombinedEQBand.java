/*
 * Collects all bands of one EQ in a single EQDataHolder and reports curve coordinates for the
 * whole set. updateEQBand stores each changed, non-null band in its column and recalculates.
 * getBandData returns the x coordinates and, from each y row, the entry at index getNoBiquads().
 */
package com.welvevia.assist.eq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class CombinedEQBand implements EQConstants {
    private final EqCalc eqCalc;
    private final EQDataHolder eqDataHolder;

    CombinedEQBand(int bandCount) {
        this.eqCalc = EqCalc.instance();
        eqDataHolder = new EQDataHolder(bandCount);
    }

    void updateEQBand(EqualiserBand[] bandData) {

        for (int i = 0; i < bandData.length; i++) {
            EqualiserBand currentBand = eqDataHolder.getEqBand(i);
            EqualiserBand equaliserBand = bandData[i];
            // Null entries leave their column untouched, and unchanged bands are skipped.
            // Coordinates are recalculated once per changed band, so several changes in one call
            // recalculate several times.
            if(equaliserBand != null && (currentBand == null || !currentBand.equals(equaliserBand)) ) {
                eqDataHolder.setEqBand(equaliserBand, i);
                eqCalc.getCoords(eqDataHolder, false);
            }
        }
    }

    Map<String, Object> getBandData(){
        Map<String, Object> map = new HashMap<>();
        CoordHolder dataSetCoordHolder = eqDataHolder.getDataSetCoordHolder();
        // When the holder has no coordinates, the map is returned empty.
        if(dataSetCoordHolder != null ) {
            map.put("combinedXCoords", dataSetCoordHolder.getXcoords());
            ArrayList<Double> yCoords = new ArrayList<>();
            dataSetCoordHolder.getYcoords().forEach(val -> {
                yCoords.add(val[eqDataHolder.getNoBiquads()]);
            });
            map.put("combinedYCoords", yCoords);
        }

        return map;
    }
}
