package com.welvevia.assist.klv.feature.f39display.msg;

import com.welvevia.assist.klv.feature.f39display.nested.ChannelSumma;
import com.welvevia.assist.klv.nested.Fader;
import com.welvevia.net.annotation.AdvString;
import com.welvevia.net.annotation.Collection;
import com.welvevia.net.annotation.Key;
import com.welvevia.net.annotation.Unsigned;

import java.util.List;

/**
 * Message with key 18; fields are encoded in seq order, so changing a seq, a bits width or an enum
 * order changes the wire format.
 */
@Key(18)
public class DirectsSumma extends DisplayFeature{

    @Unsigned(seq = 1, bits = 8)
    public int layer;

    @Unsigned(seq = 2, bits = 8)
    public FaderPatches.SublayerFilter sublayer;

    @Unsigned(seq = 3, bits = 8)
    public FaderPatches.ChannelFilter ch;

    /**
     * Enum sent in 8 bits as its position, so values may only be appended after TK.
     */
    @Unsigned(seq = 4, bits = 8)
    public PathFilter path;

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
     * Strings carry seq 10 and 11, so they follow every fixed-width field.
     */
    @AdvString(seq = 10)
    public String dirOps;
    @AdvString(seq = 11)
    public String delays;

    public enum PathFilter {
        ALL, CH, GRP, MN, AUX, TK
    }
}
