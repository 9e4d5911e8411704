package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.klv.feature.f39display.nested.ChannelApollo;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

/**
 * Key 7. Layer, the three filters and isBOff are each one byte. Filters are 8-bit values mapped
 * onto enums borrowed from FaderPatches and DirectsSumma, so adding enum constants in those
 * classes changes decoding here too.
 */
@Key(7)
public class DirectsApollo extends DisplayFeature {

    /** Preset to list or 0xff */
    @Unsigned(seq = 1, bits = 8) public int layer;
    /** Filter on a specific sublayer of the preset */
    @Unsigned(seq = 2, bits = 8) public FaderPatches.SublayerFilter sublayer;
    /** Filter on a specific channel type */
    @Unsigned(seq = 3, bits = 8) public FaderPatches.ChannelFilter ch;
    /** Filter on a specific path */
    @Unsigned(seq = 4, bits = 8) public DirectsSumma.PathFilter path;
    /**
     * Channel list preceded by a 32-bit element count; a count of 0 gives an empty list.
     */
    @Collection(seq = 5, bits = 32) public List<ChannelApollo> chs;
    /** True if bus off, else false */
    @Unsigned(seq = 6, bits = 8) public boolean isBOff;
    /** One per mono component of direct out */
    @AdvString(seq = 7) public String dirOps;
    /** One per mono component of direct out */
    @AdvString(seq = 8) public String delays;

}
