/*
 * Holds a snapshot of expander/gate settings copied from an ExpanderGate record, with all control
 * flags packed into one int. The flag accessors each test one bit of that int. getRatioMode
 * combines the GATE and RATIO bits into one of three RATIO_MODE constants, and that constant's
 * ratio and gradient feed getRatio and getVRG. equals and hashCode cover all nine stored fields,
 * so two instances built from records with equal values match as map keys.
 */
package com.welvevia.assist.dynamics.datatypes;

import com.welvevia.framework.klv.pathmemory.f03dynamics.ExpanderGate;

import java.io.IOException;

public class ExpanderGateData {

    /**
     * Bit set read by the is* methods through the flag masks below; bits outside those masks are
     * stored and compared but never decoded.
     */
    private final int expControls;
    private final int expGateThreshold;
    private final int expGateRecovery;
    private final short gateDelay;
    private final short gateDepth;
    private final short expGateThresholdDSP;
    private final int expGateRecDSP;
    private final long expGateAttack;
    private final int expGateAttackDSP;

    /**
     * Single-bit masks into expControls; DUCKER sits in the second byte, apart from the low flag
     * bits.
     */
    private static final int EXP_IN = 1;
    private static final int GATE = 2;
    private static final int FAST_ATTACK = 4;
    private static final int RATIO = 8;
    private static final int EXP_AUTO = 16;
    private static final int EXP_INDEPENDENCE = 32;
    private static final int DUCKER = 0x100;


    /**
     * All-zero settings: every flag reads false, so getRatioMode gives HARD.
     */
    public ExpanderGateData() {
        expControls = 0;
        expGateThreshold = 0;
        expGateRecovery = 0;
        gateDelay = 0;
        gateDepth = 0;
        expGateThresholdDSP = 0;
        expGateRecDSP = 0;
        expGateAttack = 0;
        expGateAttackDSP = 0;
    }

    /**
     * The short casts keep only the low 16 bits of the source values.
     */
    public ExpanderGateData(ExpanderGate expanderGate) throws IOException {
        this.expControls = expanderGate.expControls;
        this.expGateThreshold = expanderGate.expGateThreshold;
        this.expGateRecovery = expanderGate.expGateRecovery;
        this.gateDelay = (short) expanderGate.gateDelay;
        this.gateDepth = (short) expanderGate.gateDepth;
        this.expGateThresholdDSP = (short) expanderGate.expGateThresholdDSP;
        this.expGateRecDSP = expanderGate.expGateRecDSP;
        this.expGateAttack = expanderGate.expGateAttack;
        this.expGateAttackDSP = expanderGate.expGateAttackDSP;
    }

    public boolean isExpIn() {
        return (EXP_IN & expControls) != 0;
    }

    public boolean isGate() {
        return (GATE & expControls) != 0;
    }

    /**
     * Needs both the GATE and DUCKER bits; DUCKER set without GATE reads false.
     */
    public boolean isDucker() {
        return isGate() & (DUCKER & expControls) != 0;
    }

    public boolean isFastAttack() {
        return (FAST_ATTACK & expControls) != 0;
    }

    public boolean isRatio() {
        return (RATIO & expControls) != 0;
    }

    /**
     * Returns 1 when the RATIO bit is set and 2 when it is clear, independent of the GATE bit.
     */
    public int getRatioValue() {
        return isRatio() ? 1 : 2;
    }

    public boolean isExpAuto() {
        return (EXP_AUTO & expControls) != 0;
    }

    public boolean isExpIndependence() {
        return (EXP_INDEPENDENCE & expControls) != 0;
    }

    public int getExpGateThreshold() {
        return expGateThreshold;
    }

    public int getExpGateRecovery() {
        return expGateRecovery;
    }

    public short getGateDelay() {
        return gateDelay;
    }

    public short getGateDepth() {
        return gateDepth;
    }

    public short getExpGateThresholdDSP() {
        return expGateThresholdDSP;
    }

    public long getExpGateAttack() {
        return expGateAttack;
    }

    /**
     * GATE takes precedence over RATIO: expControls 10 (GATE 2 plus RATIO 8) gives GATE, 8 gives
     * SOFT, and 0 gives HARD.
     */
    public RATIO_MODE getRatioMode() {
        if (isGate()) {
            return RATIO_MODE.GATE;
        }else if(isRatio()){
            return RATIO_MODE.SOFT;
        }else{
            return RATIO_MODE.HARD;
        }
    }

  public double getRatio() {
    return getRatioMode().getRatio();
  }

    /**
     * Computes -(ratio - 1) / gradient: SOFT gives -(3-1)/20 = -0.1, HARD gives -(2-1)/0.01 =
     * -100, and GATE gives -(400-1)/0.01 = -39900.
     */
    public double getVRG() {
    return -(getRatioMode().getRatio() - 1) / getRatioMode().getVRG();
  }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExpanderGateData that = (ExpanderGateData) o;

        if (expControls != that.expControls) return false;
        if (expGateAttack != that.expGateAttack) return false;
        if (expGateAttackDSP != that.expGateAttackDSP) return false;
        if (expGateRecDSP != that.expGateRecDSP) return false;
        if (expGateRecovery != that.expGateRecovery) return false;
        if (expGateThreshold != that.expGateThreshold) return false;
        if (expGateThresholdDSP != that.expGateThresholdDSP) return false;
        if (gateDelay != that.gateDelay) return false;
        if (gateDepth != that.gateDepth) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = expControls;
        result = 31 * result + expGateThreshold;
        result = 31 * result + expGateRecovery;
        result = 31 * result + (int) gateDelay;
        result = 31 * result + (int) gateDepth;
        result = 31 * result + (int) expGateThresholdDSP;
        result = 31 * result + expGateRecDSP;
        // Folds the 64-bit attack value into 32 bits by XOR of its high and low halves, so both
        // halves affect the hash.
        result = 31 * result + (int) (expGateAttack ^ (expGateAttack >>> 32));
        result = 31 * result + expGateAttackDSP;
        return result;
    }

    /**
     * Fixed ratio, gradient and display name for each mode, chosen by getRatioMode from the
     * control flags.
     */
    public enum RATIO_MODE {
        SOFT(3, 20.0, "Soft"),
        HARD(2, 0.01, "Hard"),
        GATE(400, 0.01, "Gate");


        private double varRatioGradiant;
        private double ratio;
        private String name;

        RATIO_MODE(double ratio, double vrg, String name) {
            this.ratio = ratio;
            this.varRatioGradiant = vrg;
            this.name = name;
        }
        public double getRatio() {
            return ratio;
        }

        public double getVRG() {
          return varRatioGradiant;
        }
        public String getName() {
            return name;
        }
    }
}
