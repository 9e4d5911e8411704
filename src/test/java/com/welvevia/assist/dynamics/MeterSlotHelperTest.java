package com.welvevia.assist.dynamics;

import com.welvevia.assist.dynamics.datatypes.PathConfigData;
import com.welvevia.assist.dynamics.datatypes.PathId;
import com.welvevia.framework.klv.nested.UInt32s;
import com.welvevia.framework.klv.pathmemory.f31PathConfig.PathConfig;
import com.welvevia.assist.dynamics.util.DeskConstants;

import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Meter slots of a path: 340 a DSP chip for channels, from 48 for busses, none for other paths. */
public class MeterSlotHelperTest {

    @Test
    public void slotsFollowThePathTypeAndItsDspLegs() {
        PathConfig config = new PathConfig();
        config.dspChip = 2;
        config.dspLegs = Arrays.asList(new UInt32s(6), new UInt32s(5));
        PathConfigData data = new PathConfigData(config);
        assertEquals(Arrays.asList(346, 345), MeterSlotHelper.getMeterSlots(new PathId(DeskConstants.PathType.CHANNEL, 3), data));
        assertEquals(345, MeterSlotHelper.getFirstMeterSlot(new PathId(DeskConstants.PathType.CHANNEL, 3), data));
        assertEquals(Arrays.asList(54, 53), MeterSlotHelper.getMeterSlots(new PathId(DeskConstants.PathType.AUX, 1), data));
        assertEquals(Arrays.asList(), MeterSlotHelper.getMeterSlots(new PathId(DeskConstants.PathType.values()[0], 1), data));
    }
}
