package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.klv.feature.f39display.nested.FaderPatch;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

/**
 * Key 1. Layer 0xFF asks for all presets. Its enums are also used by other display messages.
 */
@Key(1)
public class FaderPatches extends DisplayFeature {

    /** Preset to list or 0xFF to return all */
    @Unsigned(seq = 1, bits = 8) public int layer;
    /** Filter on a specific sub&#45;preset of Preset B. */
    @Unsigned(seq = 2, bits = 8) public SublayerFilter sublayer;
    /** Filter on a specific channel type  */
    @Unsigned(seq = 3, bits = 8) public ChannelFilter ch;
    /**
     * 32-bit count followed by the patches.
     */
    @Collection(seq = 4, bits = 32) public List<FaderPatch> chs;
    /** True if bus off, else false  */
    @Unsigned(seq = 5, bits = 8) public boolean isBOff;

    /**
     * Mapped by 8-bit value, so constant order defines the mapping.
     */
    public enum SublayerFilter {BOTH, A, B}

    /**
     * Mapped by 8-bit value; reordering the constants changes decoding in every message that uses
     * this enum.
     */
    public enum ChannelFilter {ALL, MONO, STEREO, SURROUND}

}
