/*
 * Per-band EQ state that turns an incoming EqualiserBand into curve coordinates and a map of
 * handle and plot values. updateEQBand must run before getBandData. It stores the band in this
 * band's own EQDataHolder, passes that holder to the shared EqCalc, and copies the handle position
 * and settings into a CurveParameters. getBandData then reads only this band's column of the
 * coordinates, scales the handle frequency, and finds the curve height nearest the handle.
 * Subclasses set the holder size through getBandCount and this band's column through getBandIndex.
 */
package com.welvevia.assist.eq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class AbstractEQBand implements EQConstants {

    private final int bandIndex;
    private final EqCalc eqCalc;
    private final EQDataHolder eqDataHolder;
    private final float gainScaleFactor;
    private final CurveParameters curve;
    private final float freqScaleFactor;
    final int bandId;
    private EqualiserBand equaliserBand;

    abstract int getBandCount();

    abstract int getBandIndex();

    abstract boolean isSideChainEQ();

    /**
     * getBandCount and getBandIndex are subclass overrides called from this constructor, so they
     * run before any subclass fields are initialised. bandId is assigned first so that those
     * overrides can use it.
     */
    AbstractEQBand(int aBandID) {
        bandId = aBandID;
        eqDataHolder = new EQDataHolder(getBandCount());
        bandIndex = getBandIndex();
        eqCalc = EqCalc.instance();

        // With HANDLE_GAIN_ADJUST at 0.2 and EQ_MIN_GAIN at -30, this is 0.2 / 30 ≈ 0.00667.
        gainScaleFactor = (HANDLE_GAIN_ADJUST / Math.abs(EQ_MIN_GAIN));
        // Half of ln(24000 / 10) = ln 2400 ≈ 7.78, so about 3.89. The integer division is exact
        // here.
        freqScaleFactor = (float) Math.log(EQ_MAX_FREQ / EQ_MIN_FREQ) / 2.0f;
        curve = new CurveParameters(0);
    }


    void updateEQBand(EqualiserBand eqBand) {

        // Recalculation is skipped when the band equals the one already stored. The first call
        // always proceeds because the stored band starts as null.
        if (!eqBand.equals(equaliserBand)) {
            equaliserBand = eqBand;
            //Update the bands
            eqDataHolder.setEqBand(eqBand, bandIndex);
            // The band is placed in the holder before getCoords receives that holder, and
            // getBandData later reads coordinates from the same holder.
            eqCalc.getCoords(eqDataHolder, false);
            getHandleInfo(eqBand, curve);
        }
    }

    Map<String, Object> getBandData(){
        Map<String, Object> map = new HashMap<>();

        // Together with the next step this computes ln(f / 10) / ln 2400, so 10 Hz gives 0 and 24
        // kHz gives 1.
        double freqNorm = Math.log((curve.getHandleFreq()) / 10f);

        double freqScaled = ((freqNorm / freqScaleFactor) / 2);


        map.put("freqNorm", freqNorm);
        map.put("freqScaled", freqScaled);
        map.put("gainScaleFactor", gainScaleFactor);
        map.put("handleLevel", curve.handleLevel);
        map.put("frequencySliderPercentage", getFrequencySliderProgress());

        List coordsX = eqDataHolder.getDataSetCoordHolder().getXcoords();
        map.put("coordsX", coordsX);

        List<Double> yCoords = new ArrayList<>();
        // Each y row holds one value per band column. Only this band's column is kept, and
        // infinite values are replaced by 0.
        eqDataHolder.getDataSetCoordHolder().getYcoords().forEach(val -> {
            double yCoord = val[bandIndex];
            yCoords.add(Double.isInfinite(yCoord) ? 0d : yCoord);
        });
        map.put("coordsY", yCoords);

        // The height of this band's curve at the x coordinate closest to the handle frequency.
        map.put("lineToCurveYCoord", getYCoord(coordsX, eqDataHolder.getDataSetCoordHolder().getYcoords(), curve.handleFreq));

        return map;
    }

    private Integer getFrequencySliderProgress() {
        // Uses the same log scaling, but over the 20 Hz to 20 kHz slider range, giving ln(f / 20)
        // / ln 1000 as a percentage. For example, 632 Hz gives about 50. Nothing clamps the
        // result, so frequencies outside the range go below 0 or above 100.
        float scaleFactor = (float) Math.log(EQ_MAX_SLIDER_FREQUENCY / EQ_MIN_SLIDER_FREQUENCY) / 2.0f;
        double freqNorm = Math.log((curve.getHandleFreq()) / EQ_MIN_SLIDER_FREQUENCY);

        double freqScaled = ((freqNorm / scaleFactor) / 2);


        return new Double(Math.round(freqScaled * 100)).intValue();
    }


    int getBandId() {
        return bandId;
    }

    private void getHandleInfo(EqualiserBand equaliserBand, CurveParameters paramsout) {
        EqualiserBand.ResponseType respType = equaliserBand.getResponseType();
        // Filter types get a fixed level of -30, notches get NOTCH_HANDLE_POS, and shelves and
        // bells use the band's own level. An unlisted response type throws before any field of
        // paramsout is changed.
        switch (respType) {
            case LF_FILTER: {
                paramsout.handleLevel = -30;
                break;
            }
            case LF_SHELF: {
                paramsout.handleLevel = equaliserBand.getLevel();
                break;
            }
            case NOTCH_FILTER: {
                paramsout.handleLevel = NOTCH_HANDLE_POS;
                break;
            }
            case BELL: {
                paramsout.handleLevel = equaliserBand.getLevel();
                break;
            }
            case HF_FILTER: {
                paramsout.handleLevel = -30;
                break;
            }
            case HF_SHELF: {
                paramsout.handleLevel = equaliserBand.getLevel();
                break;
            }
            default: {
                throw new IllegalArgumentException(INVALID_RESPONSE_TYPE + respType);
            }
        }
        paramsout.handleFreq = equaliserBand.getFrequency();
        paramsout.eqIn = equaliserBand.getEqIn();
        paramsout.responseType = equaliserBand.getResponseType();
        paramsout.paramQ = equaliserBand.getQControl();
        paramsout.bypassed = equaliserBand.isEqBypassed();
    }


    EqualiserBand getEqualiserBand() {
        return equaliserBand;
    }

    /**
     * Binary search for coordX over the ascending x coordinates. On a miss, lo and hi end on
     * either side of the target, and both are clamped into the list before the nearer one is
     * chosen. For x {10, 20, 40} and 25, lo = 2 and hi = 1; 20 is nearer, so index 1 is used. On a
     * tie, hi is chosen. On a hit, the index found is used.
     */
    private float getYCoord(List coordsX, List coordsY, double coordX) {

        int lo = 0;
        int hi = coordsX.size() - 1;
        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final double midVal = (double) coordsX.get(mid);

            if (midVal < coordX) {
                lo = mid + 1;
            } else if (midVal > coordX) {
                hi = mid - 1;
            } else {
                // key found
                lo = hi = mid;
                break;
            }
        }

        lo = Math.max(Math.min(lo, coordsX.size() - 1), 0);
        hi = Math.max(Math.min(hi, coordsX.size() - 1), 0);

        int closestIndex = Math.abs(coordX - (double) coordsX.get(lo)) < Math.abs(coordX - (double) coordsX.get(hi)) ? lo : hi;

        // Reads this band's column from the chosen y row, without the infinity replacement that
        // getBandData applies.
        return (float) ((double[])coordsY.get(closestIndex))[bandIndex];
    }
}
