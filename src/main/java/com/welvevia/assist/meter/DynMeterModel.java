package com.welvevia.assist.meter;

import com.welvevia.assist.actor.Meter;
import com.welvevia.assist.dynamics.MeterSlotHelper;
import com.welvevia.assist.dynamics.datatypes.PathConfigData;
import com.welvevia.assist.dynamics.datatypes.PathId;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/* ----------------------------
 * This is the model for all of the communication with
 * the meter packets. This holds information about
 * what meters are needed and what is not.
 * This has a single instance always.
 * ---------------------------- */
public class DynMeterModel {
    private Logger logger = LoggerFactory.getLogger(this.getClass().getName());
    /**
     * Eagerly created single instance, reached through getDynMeterModelInstance.
     */
    private static DynMeterModel dynMeterModel = new DynMeterModel();

    private DynMeterJPCAPWorker dynMeterJPCAPWorker;

    private AtomicBoolean isWorking = new AtomicBoolean(false);

    /**
     * Copy-on-write so readers can iterate while slots are being replaced.
     */
    private volatile List<Integer> meterSlots = new CopyOnWriteArrayList<>();


    /**
     * Get the meter model
     *
     * @return meter model - a single instance
     */
    public static final DynMeterModel getDynMeterModelInstance() {
        return dynMeterModel;
    }

    private DynMeterModel() {
    }


    /**
     * Needs startWorker to have run first, because setMeterJPCAPFilter dereferences the worker.
     */
    public void updateMeterFilterAndSlots(PathId pathId, PathConfigData pathConfigData) {
        if (pathId != null && pathConfigData != null && isAssignedPath(pathId)) {
            int slot = MeterSlotHelper.getFirstMeterSlot(pathId, pathConfigData);
            setMeterJPCAPFilter(pathId, slot);
            setMeterSlots(MeterSlotHelper.getMeterSlots(pathId, pathConfigData));
        }
    }

    private void setMeterSlots(List<Integer> meterSlots) {
        // One new list replaces the old, so a reader never sees it half filled.
        this.meterSlots = new CopyOnWriteArrayList<>(meterSlots);
    }

    public List<Integer> getMeterSlots() {
        return meterSlots;
    }


    /**
     * Check if a signal path is currently assigned
     *
     * @return always true
     */
    protected boolean isAssignedPath(Object extData) {
        // at the moment always assigned
        return true;
    }

    /* ----------------------------
     * Start the worker
     * The isWorking atomic boolean makes sure only one instance of the worker
     * is ever made and started
     * ---------------------------- */
    public void startWorker(Meter meterActor) {
        // getAndSet makes the check and the claim one step, so concurrent calls create only one
        // worker.
        if (!isWorking.getAndSet(true)) {
            // only create one if there isn't one there already
            dynMeterJPCAPWorker = new DynMeterJPCAPWorker();
            dynMeterJPCAPWorker.init(meterActor);
            // start it
            try {
                dynMeterJPCAPWorker.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stopWorker() {
        // The flag resets only when a worker exists, so a later startWorker creates a new worker.
        if (dynMeterJPCAPWorker != null) {
            dynMeterJPCAPWorker.interrupt();
            dynMeterJPCAPWorker.disconnect();
            isWorking.set(false);
        }
    }

    private void setMeterJPCAPFilter(PathId pathId, int slot) {
        dynMeterJPCAPWorker.setMeterDataFilter(pathId, slot);
    }

    public void activate(Meter meterActor) {
        startWorker(meterActor);
    }

    public void cleanup() {
        try {
            if (dynMeterJPCAPWorker != null) {
                dynMeterJPCAPWorker.setFilterAllPackets(); // remove filter
                stopWorker();
            }
        } catch (IOException e) {
            logger.info("Set Filter All Packets: " + e.getMessage());
            stopWorker();
        }
    }
}
