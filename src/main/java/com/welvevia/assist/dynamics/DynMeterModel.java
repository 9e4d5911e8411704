package com.welvevia.assist.dynamics;

import com.welvevia.assist.dynamics.datatypes.PathConfigData;
import com.welvevia.assist.dynamics.datatypes.PathId;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Single shared instance holding the current meter slot list for the dynamics display.
 */
public class DynMeterModel {

    private static DynMeterModel dynMeterModel = new DynMeterModel();
    /**
     * A copy-on-write list lets readers iterate while the slots are replaced from another thread.
     */
    private List<Integer> meterSlots = new CopyOnWriteArrayList<Integer>();

    public static final DynMeterModel getDynMeterModelInstance(){
       return dynMeterModel;
    }

    private DynMeterModel() {
    }

    public void updateMeterFilterAndSlots(PathId pathId, PathConfigData pathConfigData){
        // Null arguments leave the previous slots unchanged.
        if(pathId != null && pathConfigData != null){
            setMeterSlots(MeterSlotHelper.getMeterSlots(pathId, pathConfigData));
        }
    }

    private void setMeterSlots(List<Integer> meterSlots) {
        // Clear then add is two steps, so a reader between them can see an empty list.
        this.meterSlots.clear();
        this.meterSlots.addAll(meterSlots);
    }

    public List<Integer> getMeterSlots() {
        return meterSlots;
    }
}
