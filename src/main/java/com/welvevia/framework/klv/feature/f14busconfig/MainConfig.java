/*
 * Key 3, @Indexed bus-config record. After the six leading fields shared with the other bus
 * configs, it adds a 16-bit downmix format and two blocks of output-delay settings, Dk and Ln.
 * Each block lays out DelayAss, OutDelayIn, OutDelayTime, OutDelayMs and OutDelayLink as su, st
 * and mono triples, with one s-prefixed OutDelayAss flag between the ms values and the links. A
 * delay unit and a linkable flag close the record.
 */
package com.welvevia.framework.klv.feature.f14busconfig;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.Mix;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(3)
@Indexed
public class MainConfig extends BusConfigFeature
{
    /**
     * Both enums are named types here; downmix uses DownmixFormat, and six link fields use
     * OutputDelayLink.
     */
    public enum DownmixFormat {LORO, LTRT, NONE}
    public enum OutputDelayLink {NO_LINK, LINK_1, LINK_2}

    @Unsigned(seq = 1, bits = 32)
    public Fader.Format width;
    @Unsigned(seq = 2, bits = 8)
    public int position;
    @AdvString(seq = 3)
    public String name;

    @Nested(seq = 4)
    public Mix mix;

    @Unsigned(seq = 5, bits = 8)
    public boolean widthProtected;
    @Unsigned(seq = 6, bits = 8)
    public int widthIsolateState;
    /**
     * downmix is the only enum in this record carried in 16 bits; every OutputDelayLink field uses
     * 8.
     */
    @Unsigned(seq = 7, bits = 16)
    public DownmixFormat downmix;

    /**
     * Seq 8 to 23 form the Dk block, and every quantity appears for su, st and mono in that order,
     * such as suDkDelayAss 8, stDkDelayAss 9 and monoDkDelayAss 10.
     */
    @Unsigned(seq = 8, bits = 8)
    public boolean suDkDelayAss;
    @Unsigned(seq = 9, bits = 8)
    public boolean stDkDelayAss;
    @Unsigned(seq = 10, bits = 8)
    public boolean monoDkDelayAss;

    @Unsigned(seq = 11, bits = 8)
    public boolean suDkOutDelayIn;
    @Unsigned(seq = 12, bits = 8)
    public boolean stDkOutDelayIn;
    @Unsigned(seq = 13, bits = 8)
    public boolean monoDkOutDelayIn;

    /**
     * Time and ms values are unsigned 16-bit, so each ranges 0 to 65535.
     */
    @Unsigned(seq = 14, bits = 16)
    public int suDkOutDelayTime;
    @Unsigned(seq = 15, bits = 16)
    public int stDkOutDelayTime;
    @Unsigned(seq = 16, bits = 16)
    public int monoDkOutDelayTime;

    @Unsigned(seq = 17, bits = 16)
    public int suDkOutDelayMs;
    @Unsigned(seq = 18, bits = 16)
    public int stDkOutDelayMs;
    @Unsigned(seq = 19, bits = 16)
    public int monoDkOutDelayMs;

    /**
     * sDkOutDelayAss sits alone at seq 20, between the ms triple and the link triple.
     */
    @Unsigned(seq = 20, bits = 8)
    public boolean   sDkOutDelayAss;
    @Unsigned(seq = 21,  bits = 8)
    public OutputDelayLink suDkOutDelayLink;
    @Unsigned(seq = 22,  bits = 8)
    public OutputDelayLink stDkOutDelayLink;
    @Unsigned(seq = 23,  bits = 8)
    public OutputDelayLink monoDkOutDelayLink;

    /**
     * Seq 24 to 39 repeat the Dk layout for Ln exactly sixteen places later; for example,
     * suDkOutDelayTime at 14 pairs with suLnOutDelayTime at 30, and sDkOutDelayAss at 20 pairs
     * with sLnOutDelayAss at 36.
     */
    @Unsigned(seq = 24,  bits = 8)
    public boolean   suLnDelayAss;
    @Unsigned(seq = 25,  bits = 8)
    public boolean   stLnDelayAss;
    @Unsigned(seq = 26,  bits = 8)
    public boolean   monoLnDelayAss;

    @Unsigned(seq = 27,  bits = 8)
    public boolean   suLnOutDelayIn;
    @Unsigned(seq = 28,  bits = 8)
    public boolean   stLnOutDelayIn;
    @Unsigned(seq = 29,  bits = 8)
    public boolean   monoLnOutDelayIn;

    @Unsigned(seq = 30, bits = 16)
    public int suLnOutDelayTime;
    @Unsigned(seq = 31, bits = 16)
    public int stLnOutDelayTime;
    @Unsigned(seq = 32, bits = 16)
    public int monoLnOutDelayTime;

    @Unsigned(seq = 33, bits = 16)
    public int suLnOutDelayMs;
    @Unsigned(seq = 34, bits = 16)
    public int stLnOutDelayMs;
    @Unsigned(seq = 35, bits = 16)
    public int monoLnOutDelayMs;

    @Unsigned(seq = 36, bits = 8)
    public boolean   sLnOutDelayAss;
    @Unsigned(seq = 37,  bits = 8)
    public OutputDelayLink suLnOutDelayLink;
    @Unsigned(seq = 38,  bits = 8)
    public OutputDelayLink stLnOutDelayLink;

    @Unsigned(seq = 39,  bits = 8)
    public OutputDelayLink monoLnOutDelayLink;

    /**
     * delayUnit is a plain 8-bit int here, while AuxConfig and TrackConfig type their delayUnit as
     * AuxConfig.DelayUnit.
     */
    @Unsigned(seq = 40,  bits = 8)
    public int  delayUnit;

    @Unsigned(seq = 41,  bits = 8)
    public boolean linkable;
}
