/*
 * Common header for template management messages under key 27. A 7-bit keyed field and an 11-bit
 * panel number share one 32-bit buffer, followed by 32-bit length, device type and device number
 * fields.
 */
package com.welvevia.framework.klv.panel.f27template;

import com.welvevia.framework.klv.nested.IdentityCommon;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvPanel;

@Key (27)
public class TemplateManagementFeature extends KlvPanel
{
    @Keyed(seq = 1, bitBuffer = 32, bits = 7)
    public int data;

    // With 11 bits, the panel number can range from 0 to 2047.
    @Unsigned(seq = 2, bitBuffer = 32, bits = 11)
    public int panel;

    @Unsigned(seq = 3, bits = 32)
    public int length;

    @Unsigned(seq = 4, bits = 32)
    public IdentityCommon.DeviceType deviceType;

    @Unsigned(seq = 5, bits = 32)
    public int deviceNumber;
}
