/*
 * A panel event with key 4 that reports a rotation step for a desk control, identified like the
 * other panel events, with a signed delta.
 */
package com.welvevia.framework.klv.panelevent;

import com.welvevia.framework.klv.nested.DeskControlId;
import com.welvevia.framework.klv.nested.IdentityCommon;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvPanelEvent;

@Key (4)
public class ShaftRotate extends KlvPanelEvent
{
    @Unsigned(seq = 1, bits = 32)
    IdentityCommon.DeviceType type = IdentityCommon.DeviceType.PANEL_GEODE;

    @Unsigned(seq = 2, bits = 32)
    int deviceNumber;

    @Nested(seq = 3)
    DeskControlId dci;

    @Unsigned(seq = 4, bits = 16)
    int area;

    @Unsigned(seq = 5, bits = 16)
    int section;

    @Signed(seq = 6, bits = 16)
    int delta;

    public ShaftRotate()
    {
        
    }
    
    // Leaves deviceNumber, area and section at 0, and type at PANEL_GEODE.
    public ShaftRotate(DeskControlId dci, int delta)
    {
        this.dci = dci;
        this.delta = delta;
    }
}
