/*
 * Identity of a panel: the same nested IdentityCommon as in Identity, plus a Layout enum in a
 * 16-bit unsigned field. The three-argument constructor builds the common part with the
 * IdentityCommon constructor.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.IdentityCommon;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(1001)
public class PanelIdentity extends KlvCommand {
    /**
     * Common identity information of the device.
     */
    @Nested(seq = 1)
    public IdentityCommon common;

    /**
     * Layout of the panel
     */
    @Unsigned(seq = 2, bits = 16)
    public IdentityCommon.Layout layout;

    /**
     * Leaves common and layout null until they are set.
     */
    public PanelIdentity() {
    }

    public PanelIdentity(IdentityCommon.DeviceType deviceType, int instance, IdentityCommon.Layout layout) {
        common = new IdentityCommon(deviceType, instance);
        this.layout = layout;
    }
}
