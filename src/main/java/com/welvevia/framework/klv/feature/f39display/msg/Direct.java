package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.klv.feature.f39display.nested.DirectPair;
import com.welvevia.framework.klv.nested.Booleans;
import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.Formats;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.klv.nested.UInt8s;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

/**
 * Key 12 display entry. Collections at seq 7 and 8 carry a 32-bit count, while seq 9, 12, 13 and
 * 14 always hold exactly 4 items with no count. Booleans take one byte each.
 */
@Key(12)
public class Direct extends DisplayFeature {

    /**
     * The type of path the control refers to. This is similar to use_path but
     * without as_described = 1 and network stream = 2.
     */
    @Nested(seq = 1) public PathId path;
    /** A base label */
    @AdvString(seq = 2) public String label;
    /** Level format. Defines the intergerisation of the level value. */
    @Unsigned(seq = 3, bits = 32) public Fader.Format format;
    /** True if the label includes a *. Historic function. */
    @Unsigned(seq = 4, bits = 8) public boolean isCloned;
    /** Indicates whether the channel is combined with another &#63; */
    @Unsigned(seq = 5, bits = 8) public boolean isIso;
    /** Label for use when this fader is displayed in a view window. */
    @AdvString(seq = 6) public String viewLabel;
    /** Up to 4 directout labels to more usefully label the directouts */
    @Collection(seq = 7, bits = 32) public List<Strings> labels;
    /** Up to 4 direct out formats to more usefully set the directouts */
    @Collection(seq = 8, bits = 32) public List<Formats> formats;
    /** Levels in mics for each of the up to 4 directout fader */
    @Collection(seq = 9, fixedSize = 4) public List<DirectPair> dirOps;
    /** Preset to which the direct out section belongs */
    @Unsigned(seq = 10, bits = 8) public int layer;
    /** Is the direct out position split before or after the channel position &#63; */
    @Unsigned(seq = 11, bits = 8) public boolean layerSplitBefore;
    /** The first delay switch */
    @Collection(seq = 12, fixedSize = 4) public List<Booleans> isDelays;
    /** The relative position of the direct out relative to the destination */
    @Collection(seq = 13, fixedSize = 4) public List<UInt8s> positions;
    /**
     * The first mix minus switch in each direct out.
     * Note that the other 3 are not returned since external control cannot be
     * bound to them.
     */
    @Collection(seq = 14, fixedSize = 4) public List<Booleans> isMixMinusOns;
    /** Host name of the console that owns the would be dropped direct out fader */
    @AdvString(seq = 15) public String remoteHostName;
    /** Label of remote direct out fader */
    @AdvString(seq = 16) public String remoteFaderLabel;

}
