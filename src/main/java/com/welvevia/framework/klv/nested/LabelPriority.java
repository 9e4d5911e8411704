/*
 * Pairs a FaderSetupGlobal.LabelPriority value with a bus flag, each declared as an 8-bit unsigned
 * field.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.klv.feature.f59fadersetup.FaderSetupGlobal;
import com.welvevia.framework.net.annotation.Unsigned;

public class LabelPriority {
    @Unsigned(seq = 1, bits = 8)
    public FaderSetupGlobal.LabelPriority labelType;

    @Unsigned(seq = 2, bits = 8)
    public boolean isBus;
}
