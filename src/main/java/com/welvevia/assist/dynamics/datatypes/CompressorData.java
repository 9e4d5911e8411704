/*
 * Holds one compressor's settings, copied field by field from a Compressor record. The control
 * bitmask is decoded into boolean getters, and the knee integer into the Knee enum. equals and
 * hashCode cover every copied field plus the knee, so two instances match only when all raw values
 * match.
 */
package com.welvevia.assist.dynamics.datatypes;

import com.welvevia.framework.klv.pathmemory.f03dynamics.Compressor;

public class CompressorData {

    /**
     * The constants are declared in ascending code order from -4 to 3, so each ordinal equals its
     * code + 4; valueOf(int) depends on this order.
     */
    public enum Knee {
        Hard_2cB(-4),
        Soft_4cB(-3),
        Soft_8cB(-2),
        Soft_15cB(-1),
        Soft_30cB(0),
        Soft_60cB(1),
        Soft_120cB(2),
        Soft_240cB(3);

        private int enumValue;

        private Knee(int en) {
            enumValue = en;
        }

        /**
         * Takes an int, so it sits beside the compiler-generated valueOf(String) without clashing.
         */
        public static Knee valueOf(int en) {
            if (en >= -4 && en <= 3) {
                // Example: code -2 gives index 2, which is Soft_8cB; reordering the constants
                // would change this mapping.
                return Knee.values()[en + 4];
            } else {
                throw new IllegalArgumentException("enum for Knee out of range");
            }
        }

        public int getEnumValue() {
            return enumValue;
        }


        /**
         * Enum constants are singletons, so a change here is seen by every user of the constant;
         * valueOf(int) still maps by position and ignores the stored code.
         */
        public void setEnumValue(int val) {
            enumValue = val;
        }

    }


    /**
     * One bit per flag, tested against compControls by the is... getters.
     */
    private static final int COMP_IN = 1;
    private static final int SOFT_ATTACK = 2;
    private static final int COMP_AUTO = 4;
    private static final int COMP_INDEPENDENCE = 8;
    private static final int COMP_SIDECHAIN_ISO = 16;
    private static final int RECOVERY_AUTO = 32;

    private static final int AUTOMIX_IN = 0x40;
    private static final int AUTOMIX_IN_BUTTON = 0x80;
    private static final int AUTOMIX_DISABLE_BUTTON = 0x100;


    /**
     * Example: a value of 5 (1 | 4) makes isCompIn and isCompAuto true and every other flag false.
     */
    private transient int compControls;

    private transient int compThreshold;
    private transient int compRecovery;
    private transient int compAttack;
    private transient int compRatio;
    private transient int compThresholdDSP;
    private transient int compRecDSP;
    private transient int compAttackDSP;
    private transient int compRatioDSP;
    private transient int makeUpGain;

    private transient int automixRecovery;
    private transient int automixRecoveryDSP;
    private transient int automixAttack;
    private transient int automixAttackDSP;
    private transient int automixWeight;


    /**
     * Stays null when the source code falls outside -4..3, because setKnee(int) ignores unknown
     * codes instead of throwing as Knee.valueOf does.
     */
    private Knee knee;


    public CompressorData(Compressor compressor) {

        this.compControls = compressor.compControls;
        this.compThreshold = compressor.compThreshold;
        this.compRecovery = compressor.compRecovery;
        this.compAttack = compressor.compAttack;
        this.compRatio = compressor.compRatio;
        this.compThresholdDSP = compressor.compThresholdDSP;
        this.compRecDSP = compressor.compRecDSP;
        this.compAttackDSP = compressor.compAttackDSP;
        this.compRatioDSP = compressor.compRatioDSP;
        this.makeUpGain = compressor.makeUpGain;
        this.automixRecovery = compressor.automixRecovery;
        this.automixRecoveryDSP = compressor.automixRecoveryDSP;
        this.automixAttack = compressor.automixAttack;
        this.automixAttackDSP = compressor.automixAttackDSP;
        this.automixWeight = compressor.automixWeight;

        // Gives the same mapping as Knee.valueOf for -4..3 but never throws; an unknown code
        // leaves knee null.
        setKnee(compressor.knee);
    }

    /**
     * Builds a new default PathId on every call; nothing from the compressor record goes into it.
     */
    public PathId getPathId(){
        return new PathId();
    }

    public boolean isCompIn() {
        return (compControls & COMP_IN) != 0;
    }

    public boolean isSoftAttack() {
        return (compControls & SOFT_ATTACK) != 0;
    }

    public boolean isCompAuto() {
        return (compControls & COMP_AUTO) != 0;
    }

    public boolean isAutomixInButton() {
        return (compControls & AUTOMIX_IN_BUTTON) != 0;
    }
    /**
     * Tests the 0x100 bit.
     */
    public boolean isAutomixDisabled() {
        return (compControls & AUTOMIX_DISABLE_BUTTON) != 0;
    }

    public boolean isCompIndependence() {
        return (compControls & COMP_INDEPENDENCE) != 0;
    }

    public boolean isCompSideChainISO() {
        return (compControls & COMP_SIDECHAIN_ISO) != 0;
    }

    public Knee getKnee() {
        return knee;
    }

    /**
     * Returns the constant 1 for every instance.
     */
    public int getCompressorID() {
        return 1;
    }

    public int getCompThreshold() {
        return compThreshold;
    }

    public int getCompThresholdDSP() {
        return compThresholdDSP;
    }

    public int getCompRecovery() {
        return compRecovery;
    }

    public int getCompAttack() {
        return compAttack;
    }

    public int getCompRatio() {
        return compRatio;
    }

    public int getMakeupGain() {
        return makeUpGain;
    }

    public int getAutomixWeight() {
        return automixWeight;
    }

    public int getAutomixRecovery() {
        return automixRecovery;
    }

    public int getAutomixAttack() {
        return automixAttack;
    }

    /**
     * Matches each code one by one; a value it does not list leaves the current knee unchanged.
     */
    private void setKnee(int type) {
        if (type == -4) {
            knee = Knee.Hard_2cB;
        } else if (type == -3) {
            knee = Knee.Soft_4cB;
        } else if (type == -2) {
            knee = Knee.Soft_8cB;
        } else if (type == -1) {
            knee = Knee.Soft_15cB;
        } else if (type == 0) {
            knee = Knee.Soft_30cB;
        } else if (type == 1) {
            knee = Knee.Soft_60cB;
        } else if (type == 2) {
            knee = Knee.Soft_120cB;
        } else if (type == 3) {
            knee = Knee.Soft_240cB;
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CompressorData that = (CompressorData) o;

        if (compControls != that.compControls) return false;
        if (compThreshold != that.compThreshold) return false;
        if (compRecovery != that.compRecovery) return false;
        if (compAttack != that.compAttack) return false;
        if (compRatio != that.compRatio) return false;
        if (compThresholdDSP != that.compThresholdDSP) return false;
        if (compRecDSP != that.compRecDSP) return false;
        if (compAttackDSP != that.compAttackDSP) return false;
        if (compRatioDSP != that.compRatioDSP) return false;
        if (makeUpGain != that.makeUpGain) return false;
        if (automixRecovery != that.automixRecovery) return false;
        if (automixRecoveryDSP != that.automixRecoveryDSP) return false;
        if (automixAttack != that.automixAttack) return false;
        if (automixAttackDSP != that.automixAttackDSP) return false;
        if (automixWeight != that.automixWeight) return false;
        // Compared by reference, which is valid for enum constants; two null knees count as equal.
        if (knee != that.knee) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, in the same order, with multiplier 31, so equal objects
        // hash alike; a null knee adds 0.
        int result = compControls;
        result = 31 * result + compThreshold;
        result = 31 * result + compRecovery;
        result = 31 * result + compAttack;
        result = 31 * result + compRatio;
        result = 31 * result + compThresholdDSP;
        result = 31 * result + compRecDSP;
        result = 31 * result + compAttackDSP;
        result = 31 * result + compRatioDSP;
        result = 31 * result + makeUpGain;
        result = 31 * result + automixRecovery;
        result = 31 * result + automixRecoveryDSP;
        result = 31 * result + automixAttack;
        result = 31 * result + automixAttackDSP;
        result = 31 * result + automixWeight;
        result = 31 * result + (knee != null ? knee.hashCode() : 0);
        return result;
    }
}
