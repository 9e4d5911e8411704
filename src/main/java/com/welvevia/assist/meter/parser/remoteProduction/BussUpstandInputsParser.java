/*
 * Reuses the bar and peak getters of ChannelUpstandInputsParser under a different ID and name. The
 * static instance and getInstance hide the parent's, so these packets are stored in a separate
 * singleton with their own data array.
 */
package com.welvevia.assist.meter.parser.remoteProduction;

/**
 * meter data type: 2
 * <p>
 * Each slot is  4 bytes
 * </p>
 */
public class BussUpstandInputsParser extends ChannelUpstandInputsParser {
    private static volatile BussUpstandInputsParser instance;

    public static BussUpstandInputsParser getInstance() {
        if (instance == null) {
            synchronized (BussUpstandInputsParser.class) {
                if (instance == null) {
                    instance = new BussUpstandInputsParser();
                }
            }
        }

        return instance;
    }

    @Override
    public byte getID() {
        return 2;
    }

    @Override
    protected String getName() {
        return "Buss Upstand Inputs";
    }

}
