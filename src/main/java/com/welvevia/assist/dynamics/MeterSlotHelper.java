/*
 * Turns a path's DSP legs into meter slot numbers. Channel paths offset each leg by a block of 340
 * slots per DSP chip, while main, group, aux and track paths offset each leg from slot 48.
 * getFirstMeterSlot takes the smallest of those slots, and getMeterSlots returns them all. Other
 * path types get DEFAULT_METER_SLOT or an empty list.
 */
package com.welvevia.assist.dynamics;

import com.welvevia.assist.dynamics.datatypes.PathConfigData;
import com.welvevia.assist.dynamics.datatypes.PathId;
import com.welvevia.framework.klv.nested.UInt32s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MeterSlotHelper {
    /**
     * Returned by getFirstMeterSlot when the path type is neither a channel nor one of the bus
     * types.
     */
    public static int DEFAULT_METER_SLOT=-1;
    private  static final int BUSS_DYNAMICS_AUX_START_SLOT=48;
    public static final int BUSS_START_SLOT=48;

    public static int getFirstMeterSlot(PathId pathId, PathConfigData data){
        int slot=DEFAULT_METER_SLOT;
        switch ( pathId.getType() ) {
            case CHANNEL:
                // Collections.min throws NoSuchElementException if the config has no DSP legs, so
                // the default slot is only reached through the default case.
                slot=Collections.min(getChannelMeterSlot(data));
                break;
            case MAIN:
            case GROUP:
            case AUX:
            case TRACK:
                slot=Collections.min(getBussMeterSlot(data));
                break;
            default:
                break;
        }
        return slot;
    }

    public static List<Integer> getMeterSlots(PathId pathId, PathConfigData data){
        List<Integer> slots=new ArrayList<Integer>();
        switch ( pathId.getType() ) {
            case CHANNEL:
                slots=getChannelMeterSlot(data);
                break;
            case MAIN:
            case GROUP:
            case AUX:
            case TRACK:
                slots=getBussMeterSlot(data);
                break;
            default:
                break;
        }
        return slots;
    }

    private static List<Integer> getChannelMeterSlot(PathConfigData data) {
        List<Integer> slots = new ArrayList<Integer>();
        List<UInt32s> dspLegs=data.getDspLegs();
        for(UInt32s dspLeg: dspLegs){
            // Example: chip 2, leg 5 gives (2 - 1) * 340 + 5 = 345; chip 1 maps each leg straight
            // to its own number.
            int slot=(data.getDSPChip()-1)*340 + dspLeg.value;
            slots.add(Integer.valueOf(slot));
        }
        return slots;
    }

    private static List<Integer> getBussMeterSlot(PathConfigData data) {
        List<Integer> slots = new ArrayList<Integer>();
        List<UInt32s> dspLegs=data.getDspLegs();
        for(UInt32s dspLeg: dspLegs){
            // The chip number plays no part for these paths; leg 3 gives slot 51.
            slots.add(Integer.valueOf(BUSS_DYNAMICS_AUX_START_SLOT+dspLeg.value));
        }
        return slots;
    }
}
