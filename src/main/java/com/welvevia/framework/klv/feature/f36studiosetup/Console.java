package com.welvevia.framework.klv.feature.f36studiosetup;

import com.welvevia.framework.klv.nested.ConsoleSetting;
import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.UInt8s;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

/**
 * Studio setup entry with key 1. Fields are read in seq order, so seq 1 to 34 fix the byte layout.
 * Booleans occupy a full 8 bits each. The three preset collections have a fixed size of 3 with no
 * count on the wire, while consoleSettings at seq 34 carries a 32-bit count. zeroCbFsAnalogueLevel
 * is unsigned but lineUpCbFsDigital is signed, so a 16-bit value of 0xFFFF reads as 65535 in the
 * first and -1 in the second.
 */
@Key(1)
public class Console extends StudioSetupFeature {

    // Send Options

    /** console_sample_rate. */
    @Unsigned(seq = 1, bits = 8) public int sampleRate;
    /** aux_reset_option. */
    @Unsigned(seq = 2, bits = 8) public int auxResetOption;
    /** fader_cancels_pfl. */
    @Unsigned(seq = 3, bits = 8) public boolean faderCancelsPfl;
    /** pfl_preset. 3 of. */
    @Collection(seq = 4, fixedSize = 3) public List<UInt8s> pfls;
    /** direct_out_preset. 3 of. */
    @Collection(seq = 5, fixedSize = 3) public List<UInt8s> directOuts;
    /** afl_preset. 3 of. */
    @Collection(seq = 6, fixedSize = 3) public List<UInt8s> afls;
    /** cut_active. */
    @Unsigned(seq = 7, bits = 8) public boolean isCutActive;
    /** fader_level_active. */
    @Unsigned(seq = 8, bits = 8) public boolean isFaderLevelActive;

    // default delay setup

    /** default_delay_unit. */
    @Unsigned(seq = 9, bits = 8) public int defaultDelayUnit;
    /** default_delay_frame_rate. */
    @Unsigned(seq = 10, bits = 8) public int defaultDelayFrameRate;
    /** default_delay_step. */
    @Unsigned(seq = 11, bits = 8) public int defaultDelayStep;

    // loudness meter setup

    /** loudness_mode. */
    @Unsigned(seq = 12, bits = 8) public int loudnessMode;
    /** loudness_scale. */
    @Unsigned(seq = 13, bits = 8) public int loudnessScale;

    // miscellaneous data

    /** VCA Slaves Move During Level Input  */
    @Unsigned(seq = 14, bits = 8) public boolean doVcaSlavesMove;
    /** Tells us is VCA Edit is Enabled  */
    @Unsigned(seq = 15, bits = 8) public boolean isVcaEditEnabled;
    /** persistent_pfl_override. */
    @Unsigned(seq = 16, bits = 8) public boolean isPFLOverpress;
    /** Tells us if the faders have a notch  */
    @Unsigned(seq = 17, bits = 8) public boolean isFaderNotchActive;
    /** Access follow link  */
    @Unsigned(seq = 18, bits = 8) public boolean doesAccessFollowsLink;

    /** Zero CB FS Analogue  */
    @Unsigned(seq = 19, bits = 16) public int zeroCbFsAnalogueLevel;
    /** Line up CB FS Digital  */
    @Signed(seq = 20, bits = 16) public int lineUpCbFsDigital;

    /** Timeout (seconds)  */
    @Unsigned(seq = 21, bits = 32) public int timeout;

    // new metering support

    /** led_brightness  */
    @Unsigned(seq = 22, bits = 8) public int ledBrightness;
    /** tft_brightness  */
    @Unsigned(seq = 23, bits = 8) public int tftBrightness;
    /** do_ton  */
    @Unsigned(seq = 24, bits = 8) public boolean doTon;
    /** large_tft_brightness  */
    @Unsigned(seq = 25, bits = 8) public int largeTftBrightness;
    /** default_meter_style  */
    @Unsigned(seq = 26, bits = 8) public int defaultMeterStyle;
    /** default_mic_impedance  */
    @Unsigned(seq = 27, bits = 16) public int micImpedance;
    /** default_mic_headroom  */
    @Unsigned(seq = 28, bits = 16) public int micHeadroom;
    /** watch_redundant_mcs  */
    @Unsigned(seq = 29, bits = 8) public boolean watchRedundantMcs;
    /** watch_redundant_dsp  */
    @Unsigned(seq = 30, bits = 8) public boolean watchRedundantDsp;
    /** watch_redundant_router  */
    @Unsigned(seq = 31, bits = 8) public boolean watchRedundantRouter;

    /**
     * Fader format is sent as a 32-bit unsigned value mapped onto the Fader.Format enum.
     */
    @Unsigned(seq = 32, bits = 32) public Fader.Format format;
    /** Fader Cut Flag **/
    @Unsigned(seq = 33, bits = 8) public boolean faderCutOn;

    /** Console Settings **/
    @Collection(seq = 34, bits = 32) public List<ConsoleSetting> consoleSettings;

}
