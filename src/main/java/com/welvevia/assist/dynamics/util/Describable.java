package com.welvevia.assist.dynamics.util;

/**
 * Indicates that a class has a single description label, and whether that description should be
 * positioned in the middle (or not).
 */
public interface Describable {

    /**
     * @return The text for the description label.
     */
    String getDescription();

    /**
     * @return Whether the description label should be positioned in the middle (or not).
     */
    boolean isMiddleLabel();
}
