/*
 * Singleton holder for fader direct-out meter packets. Adding no getters, it exposes its bytes
 * only through the inherited raw-data and slot-count methods.
 */
package com.welvevia.assist.meter.parser.remoteProduction;

import com.welvevia.assist.meter.parser.PacketTypeParser;

/**
 * meter data type: 7
 * <p>
 * Each slot is  4 bytes
 * </p>
 */
public class FaderDiroutParser extends PacketTypeParser {
    private static volatile FaderDiroutParser instance;

    /**
     * Double-checked locking on the volatile field creates one shared instance.
     */
    public static FaderDiroutParser getInstance() {
        if (instance == null) {
            synchronized (FaderDiroutParser.class) {
                if (instance == null) {
                    instance = new FaderDiroutParser();
                }
            }
        }

        return instance;
    }

    @Override
    public byte getID() {
        return 7;
    }

    @Override
    protected String getName() {
        return "Fader Dirout Inputs";
    }

}
