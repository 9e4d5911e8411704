/*
 * Draws a dynamics graph whose axes both span -72 dB to 0 dB. It keeps three marker points in
 * pixels: compressor threshold, expander threshold and a ratio point on the right edge. initBounds
 * fixes the pixels-per-dB scales and hands them, with the bounds, to the DynamicsPaths helper,
 * which supplies the DynDataHolder and receives the DynCalc. The setters turn dB settings into
 * marker positions, skip work when nothing has changed and then ask the paths to update. Markers
 * are mutated in place, so the PointF objects returned by the getters show the latest values.
 */
package com.welvevia.assist.dynamics;

import com.welvevia.assist.dynamics.datatypes.CompressorData;
import com.welvevia.assist.dynamics.datatypes.DynControlsData;
import com.welvevia.assist.dynamics.datatypes.DynamicsType;
import com.welvevia.assist.dynamics.datatypes.ExpanderGateData;

//todo sort out threshold sign for both controls.
//todo sort out resources
//todo sort out cosmetics.
//todo code clean.
//todo animate.
public class DynamicsPathDrawable extends Drawable {
    /**
     * The graph spans 72 dB on each axis, which is why initBounds divides the bounds by that span.
     */
    public static final float MIN_X_VALUE = -72;
    public static final float MAX_X_VALUE = 0;
    public static final float MIN_Y_VALUE = -72;
    public static final float MAX_Y_VALUE = 0;

    private static final int SHAPE_LINE_STROKE_WIDTH = 3;

    public static enum Type {
        LARGE, MINI, TFT_COMP_LIMIT, TFT_EXP_GATE
    }

    private static boolean initialised = false;
    private final PointF combinedPointCompThreshold = new PointF(0, 0);
    private final PointF combinedPointExpThreshold = new PointF(0, 0);
    private final PointF combinedPointRatio = new PointF(0, 0);
    private final Type type;

    /**
     * Pixels per dB on each axis. Both are zero until initBounds runs, so points set before that
     * ignore their dB values.
     */
    private float pixelsPerDbX;
    private float pixelsPerDbY;
    /**
     * Makeup gain in pixels, subtracted from y so the compressor points rise by the gain.
     */
    private float gainYOffset;

    /**
     * Last applied values, compared by the setters to skip unchanged updates; they start at 0,
     * false and null.
     */
    private float prevExpanderThreshold;

    private float prevCompressorThreshold;
    private float prevCompressorRatio;
    private float prevCompressorGain;
    private boolean prevIsCompIn;
    private boolean prevExpIn;
    private boolean prevIsGate;
    private CompressorData.Knee prevKnee;
    private ExpanderGateData.RATIO_MODE prevRatioMode; //gates
    private short prevGateDepth;
    private final DynamicsPaths paths;
    private boolean isSwitchedIn;
    /**
     * This is the datatypes DynamicsType, a different type from the enum nested in DynCalc.
     */
    private DynamicsType dynamicsType;

    public DynamicsPathDrawable(Type type, DynamicsType dynamicsType) {
        this.type = type;
        this.dynamicsType = dynamicsType;

        paths = new DynamicsPaths();

        if (!initialised) {
            initialised = true;
        }
    }

    public void setDimensions(int width, int height) {
        initBounds(0, 0, width, height);
    }

    public void setExpanderThreshold(float threshold) {

        ExpanderGateData expData = paths.getDynHolder().getExpanderGateData();
        // The expander data is read before any comparison, so it must already be set in the paths'
        // holder. A redraw happens only when threshold, switch state, gate mode, ratio mode or
        // depth differ from the last call.
        if (threshold != prevExpanderThreshold || expData.isExpIn() != prevExpIn || expData.isGate() != prevIsGate || expData.getRatioMode() != prevRatioMode || expData.getGateDepth() != prevGateDepth) {
            combinedPointRatio.x = getBounds().right;

            // The threshold sits on the diagonal where output equals input.
            float thresholdX = calculateXPixelsFromDecibels(threshold);
            float thresholdY = calculateYPixelsFromDecibels(threshold);

            combinedPointExpThreshold.x = getBounds().left + thresholdX;
            combinedPointExpThreshold.y = getBounds().top + thresholdY;

            // Points are moved before the paths rebuild; the previous values are stored only
            // afterwards.
            paths.updateExpanderPaths();

            prevExpanderThreshold = threshold;
            prevExpIn = expData.isExpIn();
            prevIsGate = expData.isGate();
            prevRatioMode = expData.getRatioMode();
            prevGateDepth = expData.getGateDepth();
        }
    }


    public void setCompressorValues(float threshold, float ratio, float gain, CompressorData compressorData) {
        // Returns early when threshold, ratio, gain, switch state and knee all match the last
        // applied values.
        if (!(threshold != prevCompressorThreshold || ratio != prevCompressorRatio || gain != prevCompressorGain || compressorData.isCompIn() != prevIsCompIn || compressorData.getKnee() != prevKnee)) {
            return;
        }
        setCompressorValues(threshold, ratio, gain, compressorData, false);
    }

    /**
     * The supplied threshold and gain values should already be expressed in dB.
     *
     * @param threshold in dB.
     * @param ratio     compression ratio
     * @param gain      in dB
     * @param compressorData compressor data
     * @param onSizeChanged true when called from OnSizeChanged(); the knee is then set on the paths
     *                      without repositioning them.
     */
    public void setCompressorValues(float threshold, float ratio, float gain, CompressorData compressorData, boolean onSizeChanged) {
        // Example: 360 px bounds give 5 px per dB, so 6 dB of gain raises the points by 30 px.
        gainYOffset = (gain * pixelsPerDbY);
        float thresholdX = calculateXPixelsFromDecibels(threshold);
        // Example at 5 px per dB: a threshold of -20 dB gives x = 360 - 100 = 260 px from the left
        // and y = 100 px below the top, minus the gain offset.
        float thresholdY = calculateYPixelsFromDecibels(threshold) - gainYOffset;
        combinedPointRatio.x = getBounds().right;
        combinedPointCompThreshold.x = getBounds().left + thresholdX;
        combinedPointCompThreshold.y = getBounds().top + thresholdY;

        // With a zero threshold the ratio point takes the threshold point's height instead.
        if (threshold == 0) {
            combinedPointRatio.y = combinedPointCompThreshold.y;
        } else {
            // The ratio point is the output at 0 dB input, threshold - threshold/ratio: -20 dB at
            // 4:1 gives -15 dB, which is 75 px below the top at 5 px per dB.
            float ratioAsFraction = 1 / ratio;
            float compressionDecibels = threshold - (threshold * ratioAsFraction);
            float ratioDotPositionY = calculateYPixelsFromDecibels(compressionDecibels);
            combinedPointRatio.y = getBounds().top + ratioDotPositionY;
        }
        combinedPointRatio.y = combinedPointRatio.y - gainYOffset;

        // For COMPRESSOR_2 the expander threshold point follows the compressor threshold point.
        if (this.getDynUnit() == DynControlsData.DynUnit.COMPRESSOR_2) {
            combinedPointExpThreshold.x = combinedPointCompThreshold.x;
            combinedPointExpThreshold.y = combinedPointCompThreshold.y;
        }

        // After a size change the knee is set without repositioning the paths; otherwise both
        // happen.
        if(onSizeChanged){
            paths.setKnee(compressorData.getKnee());
        }else{
           paths.setKneeAndPathPosition(compressorData.getKnee());
        }
        prevCompressorThreshold = threshold;
        prevCompressorRatio = ratio;
        prevCompressorGain = gain;
        prevIsCompIn = compressorData.isCompIn();
        prevKnee = compressorData.getKnee();
    }



    public void initBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Both axes span 72 dB, from -72 to 0.
        pixelsPerDbX = getBounds().width() / (MAX_X_VALUE - MIN_X_VALUE);
        pixelsPerDbY = getBounds().height() / (MAX_Y_VALUE - MIN_Y_VALUE);

        paths.setPixelsPerDbX(pixelsPerDbX);
        paths.setPixelsPerDbY(pixelsPerDbY);
        // The paths get the same scales and bounds so their curves line up with these points.
        paths.setBounds(getBounds());
    }

    private final float calculateXPixelsFromDecibels(float threshold) {
        // 0 dB lands on the right edge and -72 dB on the left; the result is an offset from the
        // left bound.
        return getBounds().width() + (threshold * pixelsPerDbX);
    }

    private final float calculateYPixelsFromDecibels(float threshold) {
        // 0 dB maps to the top and more negative levels further down; the result is an offset from
        // the top bound.
        return (threshold * pixelsPerDbY) * -1;
    }

    public DynDataHolder getDynDataHolder() {
        return paths.getDynHolder();
    }

    public void setDynCalc(DynCalc dynCalc) {
        paths.setDynCalc(dynCalc);
    }

    public boolean hasKnee() {
        return paths.hasKnee();
    }

    public Type getType() {
        return type;
    }

    public float getGainYOffset() {
        return this.gainYOffset;
    }

    private DynControlsData.DynUnit getDynUnit() {
        return paths.getDynUnit();
    }

    /**
     * A live object that the setters update in place.
     */
    public PointF getCombinedPointCompThreshold() {
        return combinedPointCompThreshold;
    }

    public PointF getCombinedPointRatio() {
        return combinedPointRatio;
    }

    public PointF getCombinedPointExpThreshold() {
        return combinedPointExpThreshold;
    }

    public void setSwitchedIn(boolean switchedIn) {
        isSwitchedIn = switchedIn;
    }


    public DynamicsPaths getDynamicPaths() {
        return paths;
    }
}
