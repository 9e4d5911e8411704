/*
 * Holds one fixed grid of curve points: an input-level array and, for each point, four output
 * values. The column indices of those values come from the DynTypes ids. DynCalc overwrites the
 * values in place on every calculation.
 */
package com.welvevia.assist.dynamics;

public class CoordHolder {
    private static final int Y_COORD_COUNT = 4;

    public static final int Y_INDEX_COMPRESSOR = DynTypes.COMP.getId();
    public static final int Y_INDEX_EXPANDER = DynTypes.EXP.getId();
    public static final int Y_INDEX_GAIN = DynTypes.GAIN.getId();
    public static final int Y_INDEX_ALL = DynTypes.ALL.getId();

    private final double[] inputLevels;
    /**
     * Indexed as coordsY[point][column]; each row has Y_COORD_COUNT columns, so the DynTypes ids
     * used as columns (0 to 3) must stay below 4.
     */
    private final double[][] coordsY;   //[Y_INDEX_COMPRESSOR]
    //[Y_INDEX_EXPANDER]
    //[Y_INDEX_GAIN]
    //[Y_INDEX_ALL]

    public CoordHolder(int numberOfPoints, double[] inputLevels) {
        // Keeps a reference to the caller's array rather than a copy, so DynCalc's grid and this
        // holder's levels are the same data.
        this.inputLevels = inputLevels;
        coordsY = new double[numberOfPoints][];
        for (int i = 0; i < numberOfPoints; ++i) {
            coordsY[i] = new double[Y_COORD_COUNT];
        }
    }

    public double getInputLevel(int index) {
        return inputLevels[index];
    }

    public double[][] getCoordsY() {
        return coordsY;
    }
}
