package com.welvevia.assist.dynamics;

/**
 * Something drawn within bounds that its owner sets.
 */
public class Drawable {
    private Rect bounds = new Rect(0, 0, 0, 0);

    public void setBounds(int left, int top, int right, int bottom) {
        bounds = new Rect(left, top, right, bottom);
    }

    public Rect getBounds() {
        return bounds;
    }
}
