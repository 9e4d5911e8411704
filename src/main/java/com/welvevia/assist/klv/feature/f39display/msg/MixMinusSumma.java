package com.welvevia.assist.klv.feature.f39display.msg;

import com.welvevia.assist.klv.feature.f39display.nested.ChannelSumma;
import com.welvevia.assist.klv.nested.Fader;
import com.welvevia.net.annotation.AdvString;
import com.welvevia.net.annotation.Collection;
import com.welvevia.net.annotation.Key;
import com.welvevia.net.annotation.Unsigned;

import java.util.List;

/**
 * Message with key 19; it has the same field layout as key 18 except that seq 4 is a raw int.
 */
@Key(19)
public class MixMinusSumma extends DisplayFeature {

    @Unsigned(seq = 1, bits = 8)
    public int layer;
    @Unsigned(seq = 2, bits = 8)
    public FaderPatches.SublayerFilter sublayers;

    @Unsigned(seq = 3, bits = 8)
    public FaderPatches.ChannelFilter channels;

    /**
     * Plain 8-bit number here, where the other message sends a PathFilter enum in the same slot.
     */
    @Unsigned(seq = 4, bits = 8)
    public int paths;

    /**
     * The 32-bit width is for the element count of the list.
     */
    @Collection(seq = 5, bits = 32)
    public List<ChannelSumma> chs;

    @Unsigned(seq = 6, bits = 32)
    public int faderNumber;

    @Unsigned(seq = 7, bits = 8)
    public Fader.LabelType labelType;

    @Unsigned(seq = 8, bits = 8)
    public boolean lockStatus;

    @Unsigned(seq = 9, bits = 8)
    public boolean isBOff;

    /**
     * Variable-length strings go last, after the fixed-width fields.
     */
    @AdvString(seq = 10)
    public String dirOpResources;
    @AdvString(seq = 11)
    public String delayResources;

}
