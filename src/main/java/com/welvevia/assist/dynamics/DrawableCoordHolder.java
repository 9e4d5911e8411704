/*
 * Keeps a pair of untyped x and y coordinate lists for drawing. The list constructor copies its
 * arguments, while set() adopts the other holder's lists directly, so both holders share them.
 */
package com.welvevia.assist.dynamics;

import java.util.ArrayList;
import java.util.List;

public class DrawableCoordHolder {

    private List xcoords;
    private List ycoords;

    public DrawableCoordHolder(List xcoords, List ycoords) {
        this.xcoords = new ArrayList(xcoords);
        this.ycoords = new ArrayList(ycoords);
    }

    public DrawableCoordHolder() {
        this.xcoords = new ArrayList();
        this.ycoords = new ArrayList();
    }

    public List getXcoords() {
        return xcoords;
    }

    public List getYcoords() {
        return ycoords;
    }

    @Override
    public String toString() {
        String toString = "X cords ";
        toString += " size == " + xcoords.size();
        toString += " ,Y cords ";
        toString += " size == " + ycoords.size();
        return toString;
    }

    /**
     * After this, changes to either holder's lists show in both, until one of them calls reset().
     */
    public void set(DrawableCoordHolder drawableCoordHolder) {
        this.xcoords = drawableCoordHolder.getXcoords();
        this.ycoords = drawableCoordHolder.getYcoords();
    }

    /**
     * Gives fresh empty lists rather than clearing the current ones, so a holder whose lists were
     * shared through set() keeps its data.
     */
    public void reset() {
        this.xcoords = new ArrayList();
        this.ycoords = new ArrayList();
    }
}
