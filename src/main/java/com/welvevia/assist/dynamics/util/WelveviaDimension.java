/*
 * Holds a width and a height as two final integers set once in the constructor and read back only
 * through the getters.
 */
package com.welvevia.assist.dynamics.util;

public class WelveviaDimension {

    private final transient int width;
    private final transient int height;

    public WelveviaDimension(final int initWidth, final int initHeight) {
        this.width = initWidth;
        this.height = initHeight;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
