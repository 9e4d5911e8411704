/*
 * Groups PanelMapSection entries under a 16-bit area number.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.ArrayList;
import java.util.List;

public class PanelMapArea {

    @Unsigned(seq = 1, bits = 16)
    public int area;

    /**
     * Starts as an empty list, so the no-arg and area-only constructors never leave it null.
     */
    @Collection(seq = 2, bits = 16)
    public List<PanelMapSection> sections = new ArrayList<>();

    public PanelMapArea() {

    }

    public PanelMapArea(int area) {
        this.area = area;
    }

    public PanelMapArea(int area, PanelMapSection section) {
        this.area = area;
        // Replaces the default list, so new PanelMapArea(3, s) holds exactly [s].
        this.sections = new ArrayList<>();
        this.sections.add(section);
    }

}
