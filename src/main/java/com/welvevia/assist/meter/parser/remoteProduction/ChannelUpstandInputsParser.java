/*
 * Singleton parser for channel upstand meter packets, each slot holding a 16-bit bar value and
 * then a 16-bit peak value. Its class is the base of both buss upstand parsers, which keep the
 * same layout and change only the ID and name.
 */
package com.welvevia.assist.meter.parser.remoteProduction;

import com.welvevia.assist.meter.parser.PacketTypeParser;

/**
 * meter data type: 0
 * <p>
 * Each slot is  4 bytes
 * </p>
 */
public class ChannelUpstandInputsParser extends PacketTypeParser {
    private static volatile ChannelUpstandInputsParser instance;

    /**
     * Public so the buss upstand subclasses can extend this class; it also lets other code build
     * instances outside getInstance.
     */
    public ChannelUpstandInputsParser() {
    }

    public static ChannelUpstandInputsParser getInstance() {
        if (instance == null) {
            synchronized (ChannelUpstandInputsParser.class) {
                if (instance == null) {
                    instance = new ChannelUpstandInputsParser();
                }
            }
        }

        return instance;
    }

    @Override
    public byte getID() {
        return 0;
    }

    @Override
    protected String getName() {
        return "Channel Upstand Inputs";
    }

    public int getBarValue(int slot) {
        // Unsigned 16-bit little-endian value from bytes 0 and 1, so 0 to 65535; getPeakValue
        // reads bytes 2 and 3 the same way.
        return getSlotValue(slot, 0, 2);
    }

    public int getPeakValue(int slot) {
        return getSlotValue(slot, 2, 2);
    }
}
