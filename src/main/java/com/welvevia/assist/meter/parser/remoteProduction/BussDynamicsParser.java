/*
 * Singleton parser whose slots hold one-byte dynamics values: reduction then gain for dynamics 1
 * at bytes 0 and 1, and for dynamics 2 at bytes 2 and 3. getInstance uses double-checked locking
 * on a volatile field, so all callers share one instance and one data array.
 */
package com.welvevia.assist.meter.parser.remoteProduction;

import com.welvevia.assist.meter.parser.PacketTypeParser;

/**
 * meter data type: 4
 * <p>
 * Each slot is  4 bytes
 * </p>
 */
public class BussDynamicsParser extends PacketTypeParser {
    private static volatile BussDynamicsParser instance;

    public static BussDynamicsParser getInstance() {
        if (instance == null) {
            synchronized (BussDynamicsParser.class) {
                if (instance == null) {
                    instance = new BussDynamicsParser();
                }
            }
        }

        return instance;
    }

    @Override
    public byte getID() {
        return 4;
    }

    @Override
    protected String getName() {
        return "Buss Dynamics";
    }

    public int getDynamics1Reduction(int slot) {
        return getSlotValue(slot, 0, 1);
    }

    public int getDynamics1Gain(int slot) {
        return getSlotValue(slot, 1, 1);
    }

    public int getDynamics2Reduction(int slot) {
        return getSlotValue(slot, 2, 1);
    }

    public int getDynamics2Gain(int slot) {
        return getSlotValue(slot, 3, 1);
    }

    public int getDynamics2AutoMixData(int slot) {
        // Reads two bytes from offset 3, with byte 3 as the low byte and byte 4 from the slot
        // start as the high byte.
        return getSlotValue(slot, 3, 2);
    }
}
