/*
 * Lays out the monitor record with key 2. It starts with the nested common block, then has flags,
 * levels and a fixed run of nine decoder entries, all in seq order.
 */
package com.welvevia.framework.klv.feature.f18monitor;

import com.welvevia.framework.klv.nested.MonitorCommon;
import com.welvevia.framework.klv.nested.UInt32s;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(2)
public class MainMonitor extends MonitorFeature {
    public @Nested(seq = 1) MonitorCommon common;
    public @Unsigned(seq = 2, bits = 8) boolean isInsertIn;
    public @Unsigned(seq = 3, bits = 8) boolean isSmall;
    public @Unsigned(seq = 4, bits = 16) int smallLevel;
    public @Unsigned(seq = 5, bits = 16) int balance;
    public @Unsigned(seq = 6, bits = 8) int decoder;
    /**
     * The annotation fixes the entry count at nine, where other lists here give a bits width
     * instead.
     */
    public @Collection(seq = 7, fixedSize = 9) List<UInt32s> decoders;
    public @Unsigned(seq = 8, bits = 8) int smallMode;
    public @Unsigned(seq = 9, bits = 16) int smallListen;
}
