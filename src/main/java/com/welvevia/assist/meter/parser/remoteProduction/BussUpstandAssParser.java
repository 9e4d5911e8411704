/*
 * Reuses the bar and peak getters of ChannelUpstandInputsParser and changes only the ID and name.
 * Its own static instance field and getInstance hide the parent's, so this type keeps data apart
 * from channel upstand packets.
 */
package com.welvevia.assist.meter.parser.remoteProduction;

/**
 * meter data type: 1
 * <p>
 * Each slot is  4 bytes
 * </p>
 */
public class BussUpstandAssParser extends ChannelUpstandInputsParser{
    private static volatile BussUpstandAssParser instance;

    public static BussUpstandAssParser getInstance() {
        if (instance == null) {
            synchronized (BussUpstandAssParser.class) {
                if (instance == null) {
                    instance = new BussUpstandAssParser();
                }
            }
        }

        return instance;
    }

    @Override
    public byte getID() {
        return 1;
    }

    @Override
    protected String getName() {
        return "Buss Upstand Assignable";
    }

}
