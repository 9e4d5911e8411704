/*
 * Declares the autofader record marked @Key(1) under AutofaderPathMemory. It holds seven signed
 * 16-bit level, delay and duration values, three booleans of 8 bits each, a 16-bit Phase and a
 * 16-bit number, in seq order from 1 to 12.
 */
package com.welvevia.framework.klv.pathmemory.f90autofader;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(1)
public class Autofader extends AutofaderPathMemory {

    @Signed(seq = 1, bits = 16)
    public int inLevel;

    @Signed(seq = 2, bits = 16)
    public int outLevel;

    @Signed(seq = 3, bits = 16)
    public int iInDelay;

    @Signed(seq = 4, bits = 16)
    public int outDelay;

    @Signed(seq = 5, bits = 16)
    public int inDuration;

    @Signed(seq = 6, bits = 16)
    public int outDuration;

    @Signed(seq = 7, bits = 16)
    public int forceDuration;

    /**
     * Each of these three booleans takes a full 8-bit field, unlike the 1-bit flags packed into
     * bitBuffers elsewhere.
     */
    @Unsigned(seq = 8, bits = 8)
    public boolean isForce;

    @Unsigned(seq = 9, bits = 8)
    public boolean isEnabled;

    @Unsigned(seq = 10, bits = 8)
    public boolean isRehearse;

    /**
     * phase is an enum field declared as signed with 16 bits.
     */
    @Signed(seq = 11, bits = 16)
    public Phase phase;

    @Signed(seq = 12, bits = 16)
    public int number;

    /**
     * Eight constants in a fixed order, from OUT through the IN steps to OUT_DURATION.
     */
    public enum Phase {OUT, IN_DELAY, IN_START, IN_DURATION, IN, OUT_DELAY, OUT_START, OUT_DURATION}
}
