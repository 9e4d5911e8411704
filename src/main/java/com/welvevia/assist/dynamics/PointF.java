package com.welvevia.assist.dynamics;

/**
 * A point with float coordinates, in pixels of a curve's bounds.
 */
public class PointF {
    public float x;
    public float y;

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
