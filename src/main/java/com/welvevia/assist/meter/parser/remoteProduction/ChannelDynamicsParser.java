/*
 * Reads the same one-byte reduction and gain layout as BussDynamicsParser under its own ID and
 * name. Its static instance hides the parent's, so channel and buss dynamics data live in separate
 * singletons.
 */
package com.welvevia.assist.meter.parser.remoteProduction;

/**
 * meter data type: 3
 * <p>
 * Each slot is  4 bytes
 * </p>
 */
public class ChannelDynamicsParser extends BussDynamicsParser {
    private static volatile ChannelDynamicsParser instance;

    public static ChannelDynamicsParser getInstance() {
        if (instance == null) {
            synchronized (ChannelDynamicsParser.class) {
                if (instance == null) {
                    instance = new ChannelDynamicsParser();
                }
            }
        }

        return instance;
    }

    @Override
    public byte getID() {
        return 3;
    }

    @Override
    protected String getName() {
        return "Channel Dynamics";
    }
}
