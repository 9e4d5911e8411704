/*
 * Single shared instance holding the current meter slot numbers. updateMeterFilterAndSlots
 * recomputes them from a path and its configuration through MeterSlotHelper, and readers fetch the
 * list with getMeterSlots.
 */
package com.welvevia.assist.dynamics;

import com.welvevia.assist.dynamics.datatypes.PathConfigData;
import com.welvevia.assist.dynamics.datatypes.PathId;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DynMeterModel {

    private static DynMeterModel dynMeterModel = new DynMeterModel();
    private volatile List<Integer> meterSlots = new CopyOnWriteArrayList<Integer>();

    public static final DynMeterModel getDynMeterModelInstance(){
       return dynMeterModel;
    }

    private DynMeterModel() {
    }

    public void updateMeterFilterAndSlots(PathId pathId, PathConfigData pathConfigData){
        // A null path or configuration leaves the current slots in place.
        if(pathId != null && pathConfigData != null){
            setMeterSlots(MeterSlotHelper.getMeterSlots(pathId, pathConfigData));
        }
    }

    private void setMeterSlots(List<Integer> meterSlots) {
        // One new list replaces the old, so a reader never sees it half filled.
        this.meterSlots = new CopyOnWriteArrayList<Integer>(meterSlots);
    }

    /**
     * Returns the list current at call time; a later update swaps in a new list rather than
     * changing this one.
     */
    public List<Integer> getMeterSlots() {
        return meterSlots;
    }
}
