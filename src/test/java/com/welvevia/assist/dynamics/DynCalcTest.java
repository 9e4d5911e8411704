package com.welvevia.assist.dynamics;

import com.welvevia.assist.dynamics.datatypes.CompressorData;
import com.welvevia.assist.dynamics.datatypes.DynControlsData.DynUnit;
import com.welvevia.assist.dynamics.datatypes.ExpanderGateData;
import com.welvevia.framework.klv.pathmemory.f03dynamics.Compressor;
import com.welvevia.framework.klv.pathmemory.f03dynamics.ExpanderGate;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The static curves of DynCalc: threshold, ratio, knee and makeup of a compressor, threshold and depth of a gate. */
public class DynCalcTest {

    /** The combined output level in dB for the input level, with a compressor at threshold/10 dB, ratio/10:1 and makeup/10 dB. */
    private static double output(CompressorData.Knee knee, int controls, int threshold, int ratio, int makeUp, double input) throws Exception {
        Compressor compressor = new Compressor();
        compressor.compControls = controls;
        compressor.compThresholdDSP = threshold;
        compressor.compRatio = ratio;
        compressor.makeUpGain = makeUp;
        DynDataHolder data = new DynDataHolder();
        data.setCompressor1Data(new CompressorData(compressor));
        data.setExpanderGateData(new ExpanderGateData(new ExpanderGate()));
        DynCalc calc = new DynCalc(DynUnit.COMPRESSOR_1, DynCalc.DynamicsType.COMPRESSOR);
        calc.setKnee(knee);
        return calc.getCoords(data).getCoordsY()[(int) ((input + 75) / .25)][CoordHolder.Y_INDEX_ALL];
    }

    @Test
    public void hardKneeCompressesAboveTheThresholdByTheRatio() throws Exception {
        assertEquals(-40, output(CompressorData.Knee.Hard_2cB, 1, -200, 40, 0, -40), 1e-9);
        assertEquals(-17.5, output(CompressorData.Knee.Hard_2cB, 1, -200, 40, 0, -10), 1e-9);
        assertEquals(-9, output(CompressorData.Knee.Hard_2cB, 1, -200, 40, 60, 0), 1e-9);
        // switched out, the output follows the input
        assertEquals(-10, output(CompressorData.Knee.Hard_2cB, 0, -200, 40, 0, -10), 1e-9);
    }

    @Test
    public void softKneeRoundsTheCornerAndRejoinsTheLine() throws Exception {
        // a 6 dB knee centred on -20 dB: untouched below -23, 0.5625 dB down at the threshold, on the line above -17
        assertEquals(-24, output(CompressorData.Knee.Soft_60cB, 1, -200, 40, 0, -24), 1e-9);
        assertEquals(-20.5625, output(CompressorData.Knee.Soft_60cB, 1, -200, 40, 0, -20), 1e-9);
        assertEquals(-15, output(CompressorData.Knee.Soft_60cB, 1, -200, 40, 0, 0), 1e-9);
    }

    @Test
    public void gateDropsBelowItsThresholdByItsDepth() throws Exception {
        ExpanderGate gate = new ExpanderGate();
        gate.expControls = 3; // in, gate
        gate.expGateThresholdDSP = -400;
        gate.gateDepth = 200;
        DynDataHolder data = new DynDataHolder();
        data.setCompressor1Data(new CompressorData(new Compressor()));
        data.setExpanderGateData(new ExpanderGateData(gate));
        DynCalc calc = new DynCalc(DynUnit.EXPANDER_GATE, DynCalc.DynamicsType.EXPANDER);
        calc.setKnee(CompressorData.Knee.Hard_2cB);
        double[][] coords = calc.getCoords(data).getCoordsY();
        assertEquals(-30, coords[(int) ((-30 + 75) / .25)][CoordHolder.Y_INDEX_ALL], 1e-9);
        assertEquals(-70, coords[(int) ((-50 + 75) / .25)][CoordHolder.Y_INDEX_ALL], 1e-9);
    }
}
