/*
 * Wraps a single list of MeterPanel entries, annotated with bits = 32.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Collection;

import java.util.List;

public class MeterPanelInner {
    @Collection(seq = 1, bits = 32)
    public List<MeterPanel> meterPanels;

}
