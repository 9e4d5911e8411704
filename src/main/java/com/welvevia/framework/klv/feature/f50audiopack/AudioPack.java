/*
 * Audio pack message under key 1 that lists capacity figures for channels, buses, pools, EQ bands
 * and meters, with a name string among them. The seq numbers run from 1 to 27 without gaps and fix
 * each field's place in the layout. Most fields are 32-bit unsigned counts held in Java int. The
 * two exceptions are an 8-bit flag and one string.
 */
package com.welvevia.framework.klv.feature.f50audiopack;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(1)
public class AudioPack extends AudioPackFeature {

    @Unsigned(seq = 1, bits = 32)
    public int channels;

    @Unsigned(seq = 2, bits = 32)
    public int mains;

    @Unsigned(seq = 3, bits = 32)
    public int groups;

    @Unsigned(seq = 4, bits = 32)
    public int mainGroupPool;

    @Unsigned(seq = 5, bits = 32)
    public int tracks;

    @Unsigned(seq = 6, bits = 32)
    public int tracksPool;

    @Unsigned(seq = 7, bits = 32)
    public int mixMinusBuses;

    @Unsigned(seq = 8, bits = 32)
    public int amsPool;

    @Unsigned(seq = 9, bits = 32)
    public int oacPool;

    @Unsigned(seq = 10, bits = 32)
    public int auxes;

    @Unsigned(seq = 11, bits = 32)
    public int auxesPool;

    @Unsigned(seq = 12, bits = 32)
    public int apflSystems;

    @Unsigned(seq = 13, bits = 32)
    public int dirOutPool;

    @Unsigned(seq = 14, bits = 32)
    public int dirOutPerChan;

    @Unsigned(seq = 15, bits = 32)
    public int mixMinusOutputPerChannel;

    @Unsigned(seq = 16, bits = 32)
    public int inputDelayPool;

    @Unsigned(seq = 17, bits = 32)
    public int outputDelayPool;

    @Unsigned(seq = 18, bits = 32)
    public int insertsPool;

    @Unsigned(seq = 19, bits = 32)
    public int trackSendsPerChan;

    @Unsigned(seq = 20, bits = 32)
    public int eqFullBands;

    @Unsigned(seq = 21, bits = 32)
    public int filterOnlyBands;

    @Unsigned(seq = 22, bits = 32)
    public int sideChainEqBands;

    /**
     * The only boolean in the message, read from an 8-bit unsigned field, in contrast to the
     * 32-bit counts around it.
     */
    @Unsigned(seq = 23, bits = 8)
    public boolean secondDyn;

    @Unsigned(seq = 24, bits = 32)
    public int layers;

    /**
     * The only string field, placed mid-sequence at 25, so the two meter counts at 26 and 27 come
     * after it.
     */
    @AdvString(seq = 25)
    public String name;

    @Unsigned(seq = 26, bits = 32)
    public int numberExternalMeters;

    @Unsigned(seq = 27, bits = 32)
    public int numberLoudnessMeters;


}
