package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.klv.feature.f39display.nested.ChannelSumma;
import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

/**
 * Key 18. Three 8-bit filters use enums, then the channels follow, with dirOps and delays read
 * last at seq 10 and 11.
 */
@Key(18)
public class DirectsSumma extends DisplayFeature {

    /** Preset to list or 0xff */
    @Unsigned(seq = 1, bits = 8) public int layer;
    /** Filter on a specific sub&#45;preset of Preset B.  */
    @Unsigned(seq = 2, bits = 8) public FaderPatches.SublayerFilter sublayer;
    /** Filter on a specific channel type */
    @Unsigned(seq = 3, bits = 8) public FaderPatches.ChannelFilter ch;
    /** Filter on a specific path */
    @Unsigned(seq = 4, bits = 8) public PathFilter path;
    /**
     * 32-bit count followed by that many ChannelSumma entries.
     */
    @Collection(seq = 5, bits = 32) public List<ChannelSumma> chs;
    /** Which sixteen direct outs are shown in strip */
    @Unsigned(seq = 6, bits = 32) public int faderNumber;
    /** The label_type used for each channel strip. */
    @Unsigned(seq = 7, bits = 8) public Fader.LabelType labelType;
    /** 0 unlocked, 1 locked, 2 soft locked */
    @Unsigned(seq = 8, bits = 8) public int lockStatus;
    /** True if bus off, else false */
    @Unsigned(seq = 9, bits = 8) public boolean isBOff;

    /**
     * Decoded from an 8-bit value, so constant order matters: ALL maps to the first value, then CH
     * and so on. DirectsApollo also uses this enum.
     */
    public enum PathFilter {ALL, CH, GRP, MN, AUX, TK}

    /**
     * Strings at seq 10 and 11 come after isBOff on the wire even though they are declared below
     * the enum.
     */
    @AdvString(seq = 10) public String dirOps;
    @AdvString(seq = 11) public String delays;

}
