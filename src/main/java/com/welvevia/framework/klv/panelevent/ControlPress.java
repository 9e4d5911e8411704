/*
 * A panel event with key 0 that reports a press state for a desk control, identified by device
 * type, device number, control id, area and section, with an 8-bit flag.
 */
package com.welvevia.framework.klv.panelevent;

import com.welvevia.framework.klv.nested.DeskControlId;
import com.welvevia.framework.klv.nested.IdentityCommon;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvPanelEvent;

@Key (0)
public class ControlPress extends KlvPanelEvent
{
    @Unsigned(seq = 1, bits = 32)
    public IdentityCommon.DeviceType type = IdentityCommon.DeviceType.PANEL_GEODE;

    @Unsigned(seq = 2, bits = 32)
    public int number;

    @Nested(seq = 3)
    public DeskControlId dci;

    @Unsigned(seq = 4, bits = 16)
    public int area;

    @Unsigned(seq = 5, bits = 16)
    public int section;

    @Unsigned(seq = 6, bits = 8)
    public boolean isPress;

    public ControlPress()
    {
        
    }
    
    // Leaves number, area and section at 0; the three-argument constructor also sets section.
    public ControlPress(DeskControlId dci, boolean isPress)
    {
        this.dci = dci;
        this.isPress = isPress;
    }
    
    public ControlPress(int section, DeskControlId dci, boolean isPress)
    {
        // Area and number still stay at 0 here.
        this.section = section;
        this.dci = dci;
        this.isPress = isPress;
    }
}
