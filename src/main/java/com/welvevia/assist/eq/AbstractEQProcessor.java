/*
 * Owns one AbstractEQBand per band id plus a CombinedEQBand for the whole EQ, and turns each
 * incoming EqBand message into JSON delegate data. A message first updates its own band. The
 * current bands are then gathered into an array and fed to the combined band, and both maps are
 * merged. The alternate flag chooses which bank of ids makes up that array: those below
 * EQ_ALT_START_INDEX or those from it upward.
 */
package com.welvevia.assist.eq;

import com.welvevia.framework.klv.pathmemory.f00eq.EqBand;
import com.welvevia.framework.misc.Json;

import java.util.HashMap;
import java.util.Map;

abstract class AbstractEQProcessor implements EQConstants {

    private final HashMap<Integer, AbstractEQBand> eqBands = new HashMap<>();
    private final CombinedEQBand combinedEQBand;
    private boolean isAlternateEQ;

    /**
     * The combined band is built first. populateBandStacks then calls the subclass hooks from
     * within this constructor, before any subclass fields are initialised.
     */
    AbstractEQProcessor() {
        combinedEQBand = new CombinedEQBand(getBandCount());
        populateBandStacks();
    }

    abstract int getBandCount();

    abstract int getBandTypesCount();

    abstract int getBandStartIndex();

    abstract int getBandIndex(EqualiserBand equaliserBand);

    abstract AbstractEQBand createEQBand(int bandID);

    abstract void populateAlternateBandStacks(HashMap<Integer, AbstractEQBand> bands);

    private EqualiserBand[] getEqualiserBands() {
        EqualiserBand[] equaliserBands = new EqualiserBand[getBandCount()];
        // Each selected band lands in its own column. Columns whose band has not yet received a
        // message stay null, and CombinedEQBand skips them.
        eqBands.values().stream()
                .filter(b -> isAlternateEQ ? b.getBandId() >= EQ_ALT_START_INDEX : b.getBandId() < EQ_ALT_START_INDEX)
                .forEach(b -> equaliserBands[b.getBandIndex()] = b.getEqualiserBand());

        return equaliserBands;
    }

    public void setAlternateEq(boolean isAltEQ) {
        isAlternateEQ = isAltEQ;
    }


    private void populateBandStacks() {
        for (int i = 0; i < getBandCount(); i++) {
            // Ids start at the subclass's start index, for example 6 and 7 for the sidechain, so
            // map keys match the band ids carried by messages.
            int id = i + getBandStartIndex();
            eqBands.put(id, createEQBand(id));
        }
        populateAlternateBandStacks(eqBands);
    }


    public void processMessage(EqBand eqBand) {
        EqualiserBand band = new EqualiserBand(eqBand);

        Map map = processEQData(band);
        if(map.size() > 0){
            eqBand.setDelegateData(new Json(map));
        }
    }

    private Map processEQData(EqualiserBand eqBand) {
        HashMap<String, Object> map = new HashMap<>();
        // The id must be one that was created during construction. An unknown id returns null and
        // fails on update.
        AbstractEQBand band = eqBands.get((int)eqBand.getBandId());
        band.updateEQBand(eqBand);
        map.putAll(band.getBandData());

        // The combined data is rebuilt after this band is updated, so it includes this message's
        // change.
        combinedEQBand.updateEQBand(getEqualiserBands());
        map.putAll(combinedEQBand.getBandData());

        return map;
    }

}
