/*
 * Declares the body of the monitor record with key 3: two signed 16-bit values, then six flags,
 * each taken from one unsigned byte, all in seq order 1 to 8.
 */
package com.welvevia.framework.klv.feature.f18monitor;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(3)
public class ApflMonitor extends MonitorFeature {
    /**
     * Signed with 16 bits, so the value runs from -32768 to 32767.
     */
    public @Signed(seq = 1, bits = 16) int afl;
    public @Signed(seq = 2, bits = 16) int pfl;
    public @Unsigned(seq = 3, bits = 8) boolean isDirectAfl;
    public @Unsigned(seq = 4, bits = 8) boolean isDirectPfl;
    public @Unsigned(seq = 5, bits = 8) boolean isFlash;
    public @Unsigned(seq = 6, bits = 8) boolean isClearAfl;
    public @Unsigned(seq = 7, bits = 8) boolean isClearPfl;
    public @Unsigned(seq = 8, bits = 8) boolean isGpi;
}
