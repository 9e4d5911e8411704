package com.welvevia.assist.dynamics;

import com.welvevia.assist.dynamics.datatypes.PathId;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The drawn dynamics line and the path ids that the meter model keys by. */
public class DynamicsPathsTest {

    /** A bend at the second input level is drawn; the straight run after it is not. */
    @Test
    public void pathKeepsEachBendAndDropsCollinearPoints() {
        CoordHolder coords = new CoordHolder(4, new double[]{-60, -20, -10, 0});
        double[] outputs = {-60, -20, -17.5, -15};
        for (int i = 0; i < 4; i++) {
            coords.getCoordsY()[i][CoordHolder.Y_INDEX_ALL] = outputs[i];
        }
        DynamicsPaths paths = new DynamicsPaths();
        paths.setPixelsPerDbX(1);
        paths.setPixelsPerDbY(1);
        paths.setBounds(new Rect(0, 0, 60, 60));
        DrawableCoordHolder line = new DrawableCoordHolder();
        paths.updatePath(coords, line, DynTypes.ALL);
        assertEquals(Arrays.asList(0f, 40f, 60f), line.getXcoords());
    }

    @Test
    public void equalPathIdsHashAlike() {
        assertTrue(new HashSet<>(Arrays.asList(new PathId())).contains(new PathId(0L)));
        assertTrue(new HashSet<>(Arrays.asList(new PathId())).contains(new PathId(null, 5)));
    }
}
