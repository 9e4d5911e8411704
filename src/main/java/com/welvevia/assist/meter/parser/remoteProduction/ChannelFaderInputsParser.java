/*
 * Singleton parser for channel fader meter packets, with two 16-bit values per slot. getInstance
 * uses double-checked locking so every caller gets the same instance and data.
 */
package com.welvevia.assist.meter.parser.remoteProduction;

import com.welvevia.assist.meter.parser.PacketTypeParser;

/**
 * meter data type: 5
 * <p>
 * Each slot is  4 bytes
 * </p>
 */
public class ChannelFaderInputsParser extends PacketTypeParser {
    private static volatile ChannelFaderInputsParser instance;

    public static ChannelFaderInputsParser getInstance() {
        if (instance == null) {
            synchronized (ChannelFaderInputsParser.class) {
                if (instance == null) {
                    instance = new ChannelFaderInputsParser();
                }
            }
        }

        return instance;
    }

    @Override
    public byte getID() {
        return 5;
    }

    @Override
    protected String getName() {
        return "Channel Fader Inputs";
    }

    public int getBarValue(int slot) {
        // Bytes 0 and 1 of the slot, little-endian and unsigned, so the value lies in 0 to 65535;
        // bytes 2 and 3 hold the peak.
        return getSlotValue(slot, 0, 2);
    }

    public int getPeakValue(int slot) {
        return getSlotValue(slot, 2, 2);
    }
}
