/*
 * Singleton parser for loudness meter packets whose slots hold four 16-bit unsigned values. It
 * widens the slot to 8 bytes, which the base class uses both for slot counts and for offsets.
 */
package com.welvevia.assist.meter.parser.remoteProduction;

import com.welvevia.assist.meter.parser.PacketTypeParser;

/**
 * meter data type: 8
 * <p>
 * Each slot is 8 bytes: M bar, M peak, S bar, S peak (2 bytes each)
 * </p>
 */
public class LoudnessParser extends PacketTypeParser {
    private static volatile LoudnessParser instance;

    public static LoudnessParser getInstance() {
        if (instance == null) {
            synchronized (LoudnessParser.class) {
                if (instance == null) {
                    instance = new LoudnessParser();
                }
            }
        }

        return instance;
    }

    @Override
    public byte getID() {
        return 8;
    }

    @Override
    protected String getName() {
        return "Loudness";
    }


    @Override
    protected int getSlotWidth() {
        // With width 8, slot 2 starts at byte 16, so its M bar is bytes 16 and 17 and its S bar is
        // bytes 20 and 21; 40 bytes count as 5 slots.
        return 8;
    }

    public int getMBarValue(int slot) {
        return getSlotValue(slot, 0, 2);
    }

    public int getMPeakValue(int slot) {
        return getSlotValue(slot, 2, 2);
    }

    public int getSBarValue(int slot) {
        return getSlotValue(slot, 4, 2);
    }

    public int getSPeakValue(int slot) {
        return getSlotValue(slot, 6, 2);
    }
}
