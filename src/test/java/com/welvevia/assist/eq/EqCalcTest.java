package com.welvevia.assist.eq;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The EQ curve of one band of each response type, as EqCalc computes it for the delegate data. */
public class EqCalcTest {
    private static final int LF_FILTER = 0, LF_SHELF = 1, BELL = 2, NOTCH = 3, HF_SHELF = 4, HF_FILTER = 5;

    /** The combined response in dB at the curve point nearest to the frequency, for a band of level/10 dB and Q q/10. */
    private static double responseAt(int type, int level, int frequency, int q, boolean isIn, double atHz) {
        EQDataHolder data = new EQDataHolder(1);
        data.setEqBand(new EqualiserBand(level, frequency, q, type, isIn, 0, false), 0);
        CoordHolder coords = EqCalc.instance().getCoords(data);
        List<?> xs = coords.getXcoords();
        int nearest = 0;
        for (int i = 0; i < xs.size(); i++) {
            if (Math.abs((Double) xs.get(i) - atHz) < Math.abs((Double) xs.get(nearest) - atHz)) {
                nearest = i;
            }
        }
        return coords.getYcoords().get(nearest)[1];
    }

    @Test
    public void bellAndNotchActAtTheirFrequencyOnly() {
        assertEquals(12, responseAt(BELL, 120, 1000, 10, true, 1000), 0.5);
        assertEquals(-12, responseAt(BELL, -120, 1000, 10, true, 1000), 0.5);
        assertEquals(0, responseAt(BELL, 120, 1000, 10, true, 20), 0.5);
        // the notch cuts deep whatever the level
        assertTrue(responseAt(NOTCH, 0, 1000, 10, true, 1000) < -20);
        assertEquals(0, responseAt(NOTCH, 0, 1000, 10, true, 100), 0.5);
    }

    @Test
    public void shelvesAndFiltersActOnTheirEndOfTheSpectrum() {
        assertEquals(12, responseAt(LF_SHELF, 120, 100, 10, true, 20), 1);
        assertEquals(0, responseAt(LF_SHELF, 120, 100, 10, true, 10000), 0.5);
        assertEquals(12, responseAt(HF_SHELF, 120, 5000, 10, true, 20000), 1);
        assertEquals(0, responseAt(HF_SHELF, 120, 5000, 10, true, 50), 0.5);
        assertTrue(responseAt(LF_FILTER, 0, 100, 7, true, 20) < -10);
        assertEquals(0, responseAt(LF_FILTER, 0, 100, 7, true, 2000), 0.5);
        assertTrue(responseAt(HF_FILTER, 0, 5000, 7, true, 20000) < -10);
        assertEquals(0, responseAt(HF_FILTER, 0, 5000, 7, true, 100), 0.5);
    }

    @Test
    public void bandSwitchedOutLeavesTheCombinedCurveFlat() {
        assertEquals(0, responseAt(BELL, 120, 1000, 10, false, 1000), 1e-9);
    }

    /** The handle's height is read at the curve point of its frequency when one lies exactly there. */
    @Test
    public void handleOnACurvePointTakesThatPoint() throws Exception {
        Method yCoord = AbstractEQBand.class.getDeclaredMethod("getYCoord", List.class, List.class, double.class);
        yCoord.setAccessible(true);
        StandardEQBand band = new StandardEQBand(1);
        List<double[]> ys = Arrays.asList(new double[]{1, 1, 1, 1, 1, 1, 1, 1}, new double[]{2, 2, 2, 2, 2, 2, 2, 2}, new double[]{4, 4, 4, 4, 4, 4, 4, 4});
        assertEquals(2f, yCoord.invoke(band, Arrays.asList(10.0, 20.0, 40.0), ys, 20.0));
    }
}
