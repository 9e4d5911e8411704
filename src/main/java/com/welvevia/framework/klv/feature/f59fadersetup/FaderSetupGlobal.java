/*
 * Feature-59 variant under key 1. It describes section counts, three user splits, dual-fader and
 * B-layer flags, and which label source wins for faders, buses and dynamics.
 */
package com.welvevia.framework.klv.feature.f59fadersetup;

import com.welvevia.framework.klv.nested.UserSplit;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(value = 1)
public class FaderSetupGlobal extends FaderSetupFeature
{
    /**
     * No field in this class has this type.
     */
    public enum PriorityJob
    {
        SET_CHANNEL_PRIORITY,
        SET_BUS_PRIORITY,
        SET_DYN_PRIORITY,
        SWITCH_DYN
    }

    public enum LabelPriority
    {
        NATIVE,
        USER,
        LOCAL,
        ALIAS,
        FADER,
        HPO,
        INHERITED
    }

    public enum DynLabOn
    {
        DYN_CHAN_LAB_OFF,
        DYN_CHAN_LAB_ON
    }

    public enum DynamicPriority
    {
        HPB,
        INHERITED,
        USER,
        INVALID
    }

    /**
     * The show count gets 16 bits, so its range is 0 to 65535, while sectionsInPrimary gets only 8
     * bits, 0 to 255.
     */
    @Unsigned(seq = 1, bits = 16)
    public int sectionsInShow;
    @Unsigned(seq = 2, bits = 16)
    public int sectionsInHw;
    @Unsigned(seq = 3, bits = 8)
    public int sectionsInPrimary;
    /**
     * Declared with fixedSize 3 and no bit width, unlike the 32-bit collections on other messages.
     * Exactly three UserSplit entries are expected here.
     */
    @Collection(seq = 4, fixedSize = 3)
    public List<UserSplit> users;
    @Unsigned(seq = 5, bits = 8)
    public boolean existsDualFader;
    @Unsigned(seq = 6, bits = 8)
    public boolean isBLayerOff;
    /**
     * faderLabel and busLabel share the LabelPriority type, so a constant added there applies to
     * both fields. Each goes out in 8 bits.
     */
    @Unsigned(seq = 7, bits = 8)
    public LabelPriority faderLabel;
    @Unsigned(seq = 8, bits = 8)
    public LabelPriority busLabel;
    /**
     * dynLabel uses DynamicPriority, a separate enum from LabelPriority, even though both have
     * USER and INHERITED constants.
     */
    @Unsigned(seq = 9, bits = 8)
    public DynamicPriority dynLabel;
    @Unsigned(seq = 10, bits = 8)
    public boolean isDynLabel;
}
