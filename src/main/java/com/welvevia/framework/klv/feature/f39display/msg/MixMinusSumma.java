package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.klv.feature.f39display.nested.ChannelSumma;
import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

/**
 * Key 19, with the same layout as DirectsSumma except that the path filter at seq 4 stays a raw
 * int rather than an enum, so any byte value is accepted.
 */
@Key(19)
public class MixMinusSumma extends DisplayFeature {

    /** Preset to list or 0xFF to return all **/
    @Unsigned(seq = 1, bits = 8) public int layer;
    /** filter on a specific sub&#45;preset of Preset B */
    @Unsigned(seq = 2, bits = 8) public FaderPatches.SublayerFilter sublayers;
    /** Filter on a specific channel type **/
    @Unsigned(seq = 3, bits = 8) public FaderPatches.ChannelFilter channels;
    /** Filter on a specific path **/
    @Unsigned(seq = 4, bits = 8) public int paths;
    /**
     * 32-bit count followed by ChannelSumma entries.
     */
    @Collection(seq = 5, bits = 32) public List<ChannelSumma> chs;
    /** Which sixteen mix minus driven channels are shown in the strip **/
    @Unsigned(seq = 6, bits = 32) public int faderNumber;
    /** the label_type used for each channel strip. **/
    @Unsigned(seq = 7, bits = 8) public Fader.LabelType labelType;
    /** 0&#45;unlocked, 1&#45;locked, 2 soft locked. **/
    @Unsigned(seq = 8, bits = 8) public int lockStatus;
    /** True if bus off, else false. **/
    @Unsigned(seq = 9, bits = 8) public boolean isBOff;
    /**
     * The two strings at seq 10 and 11 end the message.
     */
    @AdvString(seq = 10) public String dirOpResources;
    /**
     * Read after dirOpResources.
     */
    @AdvString(seq = 11) public String delayResources;

}
