/*
 * Singleton holder for buss fader input meter packets. It adds no field getters, so its bytes are
 * read only through the inherited raw-data and slot-count methods.
 */
package com.welvevia.assist.meter.parser.remoteProduction;

import com.welvevia.assist.meter.parser.PacketTypeParser;

/**
 * meter data type: 6
 * <p>
 * Each slot is  4 bytes
 * </p>
 */
public class BussFaderInputsParser extends PacketTypeParser {
    private static volatile BussFaderInputsParser instance;

    /**
     * The volatile field with double-checked locking lets threads see a fully built instance
     * without locking after the first call.
     */
    public static BussFaderInputsParser getInstance() {
        if (instance == null) {
            synchronized (BussFaderInputsParser.class) {
                if (instance == null) {
                    instance = new BussFaderInputsParser();
                }
            }
        }

        return instance;
    }

    @Override
    public byte getID() {
        return 6;
    }

    @Override
    protected String getName() {
        return "Buss Fader Inputs";
    }

}
