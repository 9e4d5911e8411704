/*
 * Stores a curve's x values and the y arrays that go with them. Both lists are copied on
 * construction, so later changes to the caller's lists do not appear here, but the y arrays
 * themselves are shared with the caller.
 */
package com.welvevia.assist.eq;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds copies of the x coordinates and the matching y coordinate arrays of a calculated curve.
 */
class CoordHolder {
    private final List<Double> xcoords;
    private final List<double[]> ycoords;

    CoordHolder(final List<Double> xcoords, final List<double[]> ycoords) {
        this.xcoords = new ArrayList<>(xcoords);
        this.ycoords = new ArrayList<>(ycoords);
    }


    List getXcoords() {
        return xcoords;
    }

    List<double[]> getYcoords() {
        return ycoords;
    }

    /**
     * Reports only the sizes of the two lists, not their contents.
     */
    @Override
    public String toString() {
        String toString = "X cords ";
        toString = toString + " size == " + xcoords.size();
        toString = toString + " ,Y cords ";
        toString = toString + " size == " + ycoords.size();

        return toString;
    }

}
