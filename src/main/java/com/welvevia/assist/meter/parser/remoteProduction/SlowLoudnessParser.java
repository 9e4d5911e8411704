package com.welvevia.assist.meter.parser.remoteProduction;

import com.welvevia.assist.meter.parser.PacketTypeParser;

/**
 * meter data type: 9
 * <p>
 * Each slot is 16 bytes: integrated loudness, loudness range, true peak max (floats)
 * and elapsed time (4 bytes each)
 * </p>
 */
public class SlowLoudnessParser extends PacketTypeParser {

    /**
     * Lazily created single instance, shared by all callers.
     */
    private static volatile SlowLoudnessParser instance;

    public static SlowLoudnessParser getInstance() {
        // Double-checked locking; the field must stay volatile for safe publication.
        if (instance == null) {
            synchronized (SlowLoudnessParser.class) {
                if (instance == null) {
                    instance = new SlowLoudnessParser();
                }
            }
        }

        return instance;
    }

    @Override
    public byte getID() {
        return 9;
    }

    @Override
    protected String getName() {
        return "Slow loudness";
    }

    /**
     * A 16-byte slot makes slot 2 start at byte 32.
     */
    @Override
    protected int getSlotWidth() {
        return 16;
    }

    public float getIntegratedLoudness(int slot) {
        // The four little-endian bytes are reinterpreted as IEEE-754 float bits, not converted
        // numerically.
        return Float.intBitsToFloat(getSlotValue(slot, 0, 4));
    }

    public float getLoudnessRange(int slot) {
        return Float.intBitsToFloat(getSlotValue(slot, 4, 4));
    }

    public float getTruePeakMax(int slot) {
        return Float.intBitsToFloat(getSlotValue(slot, 8, 4));
    }

    /**
     * Widened from int, so values from 0x80000000 upward come back negative instead of as
     * unsigned.
     */
    public long getElapsedTime(int slot) {
        return getSlotValue(slot, 12, 4);
    }

    /**
     *
     * @param meterIndex of the meter in question
     * @return whether the meter is paused in the loudness block
     */
    public boolean isPaused(int meterIndex) {
        // One bit per meter, e.g. meter 11 is bit 3 of byte 1.
        int bytePosition = meterIndex / 8;
        int shiftCount = meterIndex % 8;
        int LOUDNESS_METERS = 2; // channel slot in the list of slots in which the loudness values are found
        byte[] data = getData();
        if (data == null) {
            return false;
        }

        // The flags sit inside slot 2, so meter 11 reads byte 33; a meter index of 128 or more
        // runs into the next slot or past the array.
        return ((data[LOUDNESS_METERS * getSlotWidth() + bytePosition] >> shiftCount) & 1) == 1;
    }
}
