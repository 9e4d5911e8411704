/*
 * Computes transfer curves for one dynamics unit over a fixed grid of input levels from -75 dB up
 * to 0 dB. The constructor fixes the step, fills the grid and creates a single CoordHolder that
 * shares it. getCoords then reads compressor and expander settings from a DynDataHolder and
 * rewrites the holder's four output columns for each grid point, using whatever knee setKnee last
 * stored. Settings arrive in tenths (of a dB or of a ratio) and are divided by 10 before use.
 */
package com.welvevia.assist.dynamics;

import com.welvevia.assist.dynamics.datatypes.CompressorData;
import com.welvevia.assist.dynamics.datatypes.DynControlsData;
import com.welvevia.assist.dynamics.datatypes.ExpanderGateData;
import com.welvevia.assist.dynamics.values.KneeValues;

import java.math.BigDecimal;

public final class DynCalc {

    /**
     * Lowest input level of the grid in dB; the grid climbs from here to 0 dB.
     */
    private static final int START_INPUT = -75;
    private static final double QUARTER = .25;
    private static final double DEFAULT_INPUT_INC = QUARTER;
    private static final double HALF = .5;

    private final DynControlsData.DynUnit dynUnit;
    /**
     * Null until setKnee runs. getCoords uses the hard-knee formula only for Hard_2cB and the
     * soft-knee formula for any other value.
     */
    private CompressorData.Knee knee;

    private double inputInc = DEFAULT_INPUT_INC;

    private final double[] inputLevels;
    private final int numPoints;

    private final CoordHolder coordHolder;
    private final DynamicsType dynamicsType;

    public enum DynamicsType {
        COMPRESSOR,
        EXPANDER
    }

    public DynCalc(DynControlsData.DynUnit dynUnit, DynamicsType dynamicsType) {
        this.dynUnit = dynUnit;
        this.dynamicsType = dynamicsType;
        // 75 dB divided by the step, plus one for the 0 dB end point: 301 points at the default
        // 0.25 dB step.
        this.numPoints = (int) ((-START_INPUT) / inputInc) + 1;
        this.inputLevels = new double[numPoints];
        initLookupTables();
        this.coordHolder = new CoordHolder(numPoints, inputLevels);
    }

    public DynCalc(DynControlsData.DynUnit dynUnit, boolean miniView, DynamicsType dynamicsType) {
        this.dynUnit = dynUnit;
        this.dynamicsType = dynamicsType;
        // The mini view uses 1 dB steps, giving 76 points instead of 301.
        if (miniView)
            this.inputInc = 1.0;
        this.numPoints = (int) ((-START_INPUT) / inputInc) + 1;
        this.inputLevels = new double[numPoints];
        initLookupTables();
        this.coordHolder = new CoordHolder(numPoints, inputLevels);
    }

    public DynControlsData.DynUnit getDynUnit() {
        return dynUnit;
    }

    public void setKnee(CompressorData.Knee knee) {
        this.knee = knee;
    }

    public boolean hasKnee() {
        return knee != null;
    }

    public CoordHolder getCoords(DynDataHolder dynData) {
        // An expander/gate unit is processed only when both compressor 1 and expander data are
        // present. Compressor units are always processed, and their data is null-checked next.
        if (dynData.isCompleteForDyn1() || dynUnit == DynControlsData.DynUnit.COMPRESSOR_1 || dynUnit == DynControlsData.DynUnit.COMPRESSOR_2) {
            double ratio;
            double userMUGain;
            double kneeWindow; //db
            double compThreshold;
            CompressorData cdata;

            // Every unit other than COMPRESSOR_2, including the expander/gate, takes compressor 1
            // settings.
            cdata = dynUnit == DynControlsData.DynUnit.COMPRESSOR_2 ? dynData.getCompressor2Data() : dynData.getCompressor1Data();
            // With no compressor settings the holder is returned with its previous values
            // unchanged.
            if (cdata != null) {
                // Get input parms.
                ratio = cdata.getCompRatio();
                // The stored ratio is in tenths and becomes the gain slope above threshold: 40
                // means 4:1, giving -(1 - 1/4) = -0.75 dB of gain per dB over threshold.
                ratio = -(1 - (1 / (ratio / 10)));
                userMUGain = cdata.getMakeupGain() / 10.0;
                kneeWindow = KneeValues.dbFromKnee(knee);
                // The soft knee starts half the knee window below the set threshold, so the bend
                // is centred on it.
                compThreshold = (cdata.getCompThresholdDSP() / 10.0 - kneeWindow / 2);

                // If its an expander/gate, then substitute relevant values
                double expThreshold = 0;
                double VRG = 0;
                double expRatio = 0;
                double depth = 0;

                if (dynUnit == DynControlsData.DynUnit.EXPANDER_GATE) {
                    expThreshold = dynData.getExpanderGateData().getExpGateThresholdDSP() / 10.0;
                    VRG = dynData.getExpanderGateData().getVRG();
                    expRatio = dynData.getExpanderGateData().getRatio();
                    depth = dynData.getExpanderGateData().getGateDepth();
                }

                boolean compressorIn = isCompressorIn(dynUnit, dynData, dynamicsType);
                // isExpanderIn tests the unit first, so null expander data for a compressor unit
                // is never dereferenced.
                boolean expanderIn = isExpanderIn(dynUnit, dynData.getExpanderGateData(), dynamicsType);

                // The same arrays are overwritten on every call, so callers holding an earlier
                // result see it change.
                double[][] coordsY = coordHolder.getCoordsY();

                int index = 0;
                for (double inputLevel : inputLevels) {
                    // The hard-knee formula adds makeup gain inside getHardKnee; for the soft knee
                    // it is added here.
                    double out = knee == CompressorData.Knee.Hard_2cB
                            ? getHardKnee(inputLevel, cdata)
                            : getSoftKnee(inputLevel, kneeWindow, compThreshold, ratio) + userMUGain;

                    //This is the expander equation
                    //once the dsp calulates the new gain value add that to the input
                    double expGain = 0;

                    // *** Expander / gate calculation ***
                    if (dynUnit == DynControlsData.DynUnit.EXPANDER_GATE) {

                        // Get a number that when multiplied by the amount of dB below threshold gives the decrease in dB of gain.
                        // This is the minimum of the wanted expander ratio (less unity i.e. no gain) and the amount of dB below threshold multiplied by a VRG factor.
                        double expfunction = Math.min( expRatio - 1, (Math.min (inputLevel - expThreshold, 0)) * VRG);

                        // ** Gate depth ** limits how far down the gain goes
                        double depthfactor = Math.max (-(depth/10), (Math.min (inputLevel - expThreshold, 0)) * expfunction);

                        // Above threshold min(input - threshold, 0) is 0, so expGain becomes
                        // max(-depth/10, 0). The gate depth, in tenths of a dB, caps how far the
                        // gain can fall.
                        expGain =  depthfactor;
                    }

                    // The compressor and expander columns each add their own gain change to the
                    // input. The gain column sums the two changes without the input, and the
                    // combined column adds only the sections switched in.
                    coordsY[index][CoordHolder.Y_INDEX_COMPRESSOR] = inputLevel + out;
                    coordsY[index][CoordHolder.Y_INDEX_EXPANDER] = inputLevel + expGain;
                    coordsY[index][CoordHolder.Y_INDEX_GAIN] = out + expGain;
                    coordsY[index][CoordHolder.Y_INDEX_ALL] = inputLevel + (compressorIn ? out : 0) + (expanderIn ? expGain : 0);

                    ++index;
                }
            }
        }
        return coordHolder;
    }

    private void initLookupTables() {
        double inputValue = START_INPUT;
        for (int count = 0; count < numPoints; count++) {
            // Rounds each level to one decimal with half-even rounding, so quarter steps land on
            // tenths: -74.75 becomes -74.8 and -74.25 becomes -74.2.
            inputLevels[count] = (new BigDecimal(inputValue)).setScale(1, BigDecimal.ROUND_HALF_EVEN).doubleValue();
            inputValue += inputInc;
        }
    }

    private static boolean isCompressorIn(DynControlsData.DynUnit dynUnit, DynDataHolder dynDataHolder, DynamicsType dynamicsType) {
        boolean isCompressorIn = false;
        if (dynUnit == DynControlsData.DynUnit.COMPRESSOR_1) {
            isCompressorIn = dynDataHolder.getCompressor1Data().isCompIn();
        } else if(dynUnit == DynControlsData.DynUnit.COMPRESSOR_2){
            isCompressorIn = dynDataHolder.getCompressor2Data().isCompIn();
        }

        // True only for a compressor unit whose section is switched in, and only when this
        // calculator draws the compressor view; an expander/gate unit always gets false.
        return isCompressorIn && dynamicsType == DynamicsType.COMPRESSOR;
    }

    private static boolean isExpanderIn(DynControlsData.DynUnit dynUnit, ExpanderGateData expanderGateData, DynamicsType dynamicsType) {
        // True only for an expander/gate unit that is switched in while this calculator draws the
        // expander view.
        return dynUnit == DynControlsData.DynUnit.EXPANDER_GATE && expanderGateData.isExpIn() && dynamicsType == DynamicsType.EXPANDER;
    }

    private double getHardKnee(double inputLevel, CompressorData compressorData) {
        double compressorThreshold = compressorData.getCompThresholdDSP() / 10.0;
        double ratio = compressorData.getCompRatio();
        double ratioCoefficient = -(1 - (1 / (ratio / 10)));
        double makeUpGain = (compressorData.getMakeupGain()) / 10.0;

        double maximum = Math.max(inputLevel - compressorThreshold, 0);
        // Uses the set threshold without the half-knee shift. Example: threshold -200 (-20 dB),
        // ratio 40, no makeup, input -10 dB gives 10 dB over threshold times -0.75 = -7.5 dB.
        return maximum * ratioCoefficient + makeUpGain;
    }

    private static double getSoftKnee(double inputLevel, double finalKneeWindow, double compThreshold, double ratio) {
        double nextX;
        // Measures the input above the shifted threshold, scaled so that the end of the knee
        // window maps to 0.5.
        nextX = (Math.max(0, inputLevel - compThreshold)) * HALF / finalKneeWindow;

        double gainChange;
        // Below 0.5 the gain change grows with the square. At 0.5 the line ratio*(nextX - 0.25)
        // meets the parabola with the same value and slope.
        if (nextX < HALF) {
            gainChange = ratio * Math.pow(nextX, 2);
        } else {
            gainChange = ratio * (nextX - QUARTER);
        }
        // Dividing by 0.5/window converts back to dB. With a 10 dB window and ratio -0.75, 10 dB
        // over the shifted threshold gives -0.75*0.25/0.05 = -3.75 dB, and 5 dB over gives -0.9375
        // dB.
        return gainChange / (HALF / finalKneeWindow);
    }
}
