package com.welvevia.assist.dynamics;


import com.welvevia.assist.dynamics.datatypes.CompressorData;
import com.welvevia.assist.dynamics.datatypes.DynControlsData;

/**
 * Purpose: This class holds the Paths that are needed to draw the dynamics graph. (EG: Where the line should be, or where the filled in shape should be)
 * All these paths are calculated from the coordinates of the DynCalc, and then adjusted to take into account the bounds of the view
 */


public class DynamicsPaths {

    private enum UpdateType {COMP, EXP}

    /**
     * Tolerance in squared pixel units for treating a point as lying on the line between its
     * neighbours.
     */
    private static final float FLOAT_EPSILON = 0.001f;
    /**
     * Index of the first input level in the coordinate table; the path always starts there.
     */
    private static final int MINIMUM_INPUT_LEVEL = 0;

    private final DrawableCoordHolder combinedLinePath;

    private final DrawableCoordHolder compLimitLinePath = new DrawableCoordHolder();
    private final DrawableCoordHolder compLimitShapePath = new DrawableCoordHolder();

    private final DrawableCoordHolder expGateLinePath;
    private final DrawableCoordHolder expGateShapePath;

    private final DynDataHolder dynDataHolder;


    private Rect bounds;
    private int boundsWidth;
    private float pixelsPerDbX;
    private float pixelsPerDbY;
    private boolean receivedCompressorData;
    private boolean receivedExpanderData;

    private DynCalc dynCalc;


    public DynamicsPaths() {
        combinedLinePath = new DrawableCoordHolder();
        expGateLinePath = new DrawableCoordHolder();
        expGateShapePath = new DrawableCoordHolder();
        dynDataHolder = new DynDataHolder();
    }


    private void updateCompressorPaths() {
        receivedCompressorData = true;
        updatePathPositions(UpdateType.COMP);
    }

    public void updateExpanderPaths() {
        receivedExpanderData = true;
        updatePathPositions(UpdateType.EXP);
    }

    /**
     * Does nothing until setBounds has been called, because every pixel position is offset by the
     * bounds. dynCalc must be set before the first call or getCoords fails.
     */
    private void updatePathPositions(UpdateType updateType) {
        if (bounds != null) {
            CoordHolder coords = dynCalc.getCoords(dynDataHolder);

              /* Useful points for completing the shape, by knowing the bottom right and bottom left we can join back up the shape*/
            PointF bottomRight = new PointF(bounds.right, bounds.bottom);
            PointF bottomLeft = new PointF(bounds.left, bounds.bottom);

            /* build the shape to fill between for the compression line*/
            updatePath(coords, compLimitShapePath, DynTypes.COMP);


            // A compressor update on COMPRESSOR_2 copies only the compressor line and leaves the
            // expander/gate paths as they were.
            if (updateType == UpdateType.COMP && DynControlsData.DynUnit.COMPRESSOR_2 == dynCalc.getDynUnit()) {
                compLimitLinePath.set(compLimitShapePath);
            } else {
                if (DynControlsData.DynUnit.COMPRESSOR_1 == dynCalc.getDynUnit() ||
                        DynControlsData.DynUnit.EXPANDER_GATE == dynCalc.getDynUnit()) {
                    compLimitLinePath.set(compLimitShapePath);
                }

                /* Create the gate/expander line */
                updatePath(coords, expGateLinePath, DynTypes.EXP);

                /* build the shape to fill for gate/expander line, to the right and bottom of view*/
                expGateShapePath.set(expGateLinePath);
                // Closes the expander/gate fill along the bottom edge to the right corner and then
                // back to x 0, so the filled area lies below the curve.
                expGateShapePath.getXcoords().add(bottomRight.x);
                expGateShapePath.getYcoords().add(bottomRight.y);

                // This adds an Integer where the other coordinates are Float, so the coordinate
                // list must accept either number type.
                expGateShapePath.getXcoords().add(Integer.valueOf(0));
                expGateShapePath.getYcoords().add(bottomRight.y);
            }


            // Add the bottom right corner
            compLimitShapePath.getXcoords().add(bottomRight.x);
            // These corners are added after the shape was copied into the line path above, so the
            // line itself never includes them.
            compLimitShapePath.getYcoords().add(bottomRight.y);
            // Add the bottom left corner
            compLimitShapePath.getXcoords().add(bottomLeft.x);
            compLimitShapePath.getYcoords().add(bottomLeft.y);


            /* Create combined dynamics line path */
            updatePath(coords, combinedLinePath, DynTypes.ALL);
        }
    }

    /**
     * Rebuilds the path from scratch, keeping the first and last points and dropping any middle
     * point that is collinear with its neighbours. Needs at least two input levels, because
     * index MINIMUM_INPUT_LEVEL + 1 is read unconditionally.
     */
    protected void updatePath(CoordHolder coordHolder, DrawableCoordHolder path, DynTypes dynTypes) {
        if (coordHolder != null) {
            path.reset();

            int dynId = dynTypes.getId();

            double[][] coordsY = coordHolder.getCoordsY();

            /* Setup initial values needed for the algorithm */
            double[] coordinatesY = coordsY[MINIMUM_INPUT_LEVEL];
            float prevX = calculateXPixelsFromDecibels((float) coordHolder.getInputLevel(MINIMUM_INPUT_LEVEL));
            float prevY = calculateYPixelsFromDecibels((float) coordinatesY[dynId]);

            // Starts one step ahead, so that the loop always has the previous, current and next
            // points available.
            coordinatesY = coordsY[MINIMUM_INPUT_LEVEL + 1];
            float nextX = calculateXPixelsFromDecibels((float) coordHolder.getInputLevel(MINIMUM_INPUT_LEVEL + 1));
            float nextY = calculateYPixelsFromDecibels((float) coordinatesY[dynId]);

            // Add the first coordinate - there's no question about if it needs drawn.
            path.getXcoords().add(bounds.left + prevX);
            path.getYcoords().add(bounds.top + prevY);


            // For each set of coordinates, check to see if they need drawn
            for (int i = MINIMUM_INPUT_LEVEL + 1; i < coordsY.length - 1; i++) {
                float valX = nextX;
                float valY = nextY;

                coordinatesY = coordsY[i + 1];
                nextX = calculateXPixelsFromDecibels((float) coordHolder.getInputLevel(i + 1));
                nextY = calculateYPixelsFromDecibels((float) coordinatesY[dynId]);

                // The line through prev and next has the normal (dy, -dx). Result is that normal
                // dotted with (val - prev), which is zero when val lies on the line. For example,
                // points at (0,0), (1,1) and (2,2) give result 0, and the middle point is dropped.
                float normalX = (nextY - prevY);
                float normalY = (prevX - nextX);


                float prevAlongNormal = ((prevX * normalX) + (prevY * normalY));
                float valAlongNormal = ((valX * normalX) + (valY * normalY));

                float result = valAlongNormal - prevAlongNormal;


                /* The point is only drawn if it does not lie on the line between its neighbours */
                if (result > FLOAT_EPSILON || result < -FLOAT_EPSILON) {
                    path.getXcoords().add((bounds.left + valX));
                    path.getYcoords().add((bounds.top + valY));
                }

                /* Move the values along */
                prevX = valX;
                prevY = valY;
            }

            /* Add final value - there's no question about if it needs drawn. */
            path.getXcoords().add((bounds.left + nextX));
            path.getYcoords().add((bounds.top + nextY));

        }
    }

    /**
     * With 0 dB at the right edge, a width of 400 and 4 px/dB, -20 dB maps to x 320. Negative dB
     * values map leftward from the right edge.
     */
    private float calculateXPixelsFromDecibels(float threshold) {
        // offset by the bounds width so that 0 dB lies at the right edge
        return (boundsWidth + (threshold * pixelsPerDbX));
    }

    /**
     * Negated because screen y grows downward, so higher dB sits higher on screen. 0 dB maps to
     * the top of the bounds.
     */
    private float calculateYPixelsFromDecibels(float threshold) {
        return -(threshold * pixelsPerDbY);
    }

    /**
     * Re-runs only the updates that have already received data, so a resize never draws a unit
     * that has not yet been reported.
     */
    public void setBounds(Rect bounds) {
        this.bounds = bounds;
        boundsWidth = bounds.width();
        if (receivedCompressorData) {
            updateCompressorPaths();
        }
        if (receivedExpanderData) {
            updateExpanderPaths();
        }
    }

    public void setPixelsPerDbX(float pixelsPerDbX) {
        this.pixelsPerDbX = pixelsPerDbX;
    }

    public void setPixelsPerDbY(float pixelsPerDbY) {
        this.pixelsPerDbY = pixelsPerDbY;
    }

    public DrawableCoordHolder getCombinedLinePath() {
        return combinedLinePath;
    }

    public DrawableCoordHolder getCompLimitLinePath() {
        return compLimitLinePath;
    }

    public DrawableCoordHolder getExpGateLinePath() {
        return expGateLinePath;
    }

    public DrawableCoordHolder getCompLimitShapePath() {
        return compLimitShapePath;
    }

    public DrawableCoordHolder getExpGateShapePath() {
        return expGateShapePath;
    }

    public void setDynCalc(DynCalc dynCalc) {
        this.dynCalc = dynCalc;
    }

    public void setKnee(CompressorData.Knee kneeWindow) {
        dynCalc.setKnee(kneeWindow);
    }

    public boolean hasKnee() {
        return dynCalc.hasKnee();
    }

    /**
     * Unlike setKnee, this also rebuilds the compressor paths and marks the compressor data as
     * received.
     */
    public void setKneeAndPathPosition(CompressorData.Knee kneeWindow) {
        dynCalc.setKnee(kneeWindow);
        // refreshes with the new knee
        updateCompressorPaths();
    }

    public DynControlsData.DynUnit getDynUnit() {
        return dynCalc.getDynUnit();
    }

    public DynDataHolder getDynHolder() {
        return dynDataHolder;
    }

}
