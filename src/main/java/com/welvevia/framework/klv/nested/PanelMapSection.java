/*
 * Holds a 16-bit section number and its list of PanelMapKey entries.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.ArrayList;
import java.util.List;

public class PanelMapSection {

    @Unsigned(seq = 1, bits = 16)
    public int section;

    /**
     * Defaults to an empty list.
     */
    @Collection(seq = 2, bits = 16)
    public List<PanelMapKey> keys = new ArrayList<>();

    public PanelMapSection() {

    }

    public PanelMapSection(int section, PanelMapKey key) {
        this.section = section;
        // The section starts with exactly one key.
        this.keys = new ArrayList<>();
        this.keys.add(key);
    }

}
