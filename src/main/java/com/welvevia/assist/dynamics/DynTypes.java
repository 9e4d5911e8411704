/*
 * Fixed set of dynamics type constants, each with an id, a label and ranges for threshold and for
 * attack, release and ratio indices. The private constructors mean no other instances exist. Each
 * constant registers itself by id in a static map whose size getSise reports. The ids 0 to 3
 * double as column indices in CoordHolder.
 */
package com.welvevia.assist.dynamics;

import java.util.HashMap;

public final class DynTypes {

    /**
     * Must stay declared above the constants: static fields initialise in order, and each
     * constructor puts into this map.
     */
    private static final HashMap dynMap = new HashMap();

    private int id;
    private String desc;

    private int minThreshold;
    private int maxThreshold;

    private int minAttackIndex;
    private int maxAttackIndex;

    private int minRecIndex;
    private int maxRecIndex;

    private int minRatioIndex;
    private int maxRatioIndex;

    /**
     * Counts the registered constants, five once the class has initialised.
     */
    public static int getSise() {
        return dynMap.size();
    }

    public static final DynTypes COMP = new DynTypes(0, "Compressor", -20, 20, 0, 91, 0, 53, 0, 65);
    public static final DynTypes EXP = new DynTypes(1, "Expander", -40, 10, 0, 1000, 0, 53, 0, 40);
    /**
     * Gain and All use the short constructor, so their attack, release and ratio index ranges stay
     * 0.
     */
    public static final DynTypes GAIN = new DynTypes(2, "Gain Reduction", 0, 20);
    public static final DynTypes ALL = new DynTypes(3, "All", 0, 0);
    public static final DynTypes NONE = new DynTypes(10, "None", 0, 0);


    private DynTypes(int id, String desc, int minThreshold, int maxThreshold, int minAttackIndex, int maxAttackIndex, int minRecIndex, int maxRecIndex, int minRatioIndex, int maxRatioIndex) {
        this(id, desc, minThreshold, maxThreshold);
        this.minAttackIndex = minAttackIndex;
        this.maxAttackIndex = maxAttackIndex;
        this.minRecIndex = minRecIndex;
        this.maxRecIndex = maxRecIndex;
        this.minRatioIndex = minRatioIndex;
        this.maxRatioIndex = maxRatioIndex;
    }

    private DynTypes(int id, String desc, int minThreshold, int maxThreshold) {
        this.id = id;
        this.desc = desc;

        this.minThreshold = minThreshold;
        this.maxThreshold = maxThreshold;

        // A second constant with the same id would replace the first in the map.
        dynMap.put(id, this);
    }

    public int getId() {
        return id;
    }

    public String toString() {
        return desc;
    }

}
