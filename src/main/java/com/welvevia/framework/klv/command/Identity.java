/*
 * Identity message wrapping a nested IdentityCommon; the two-argument constructor creates that
 * object and fills in its device type and instance.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.IdentityCommon;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(1000)
public class Identity extends KlvCommand {
    /**
     * Common identity information of the device.
     */
    @Nested(seq = 1)
    public IdentityCommon common;

    /**
     * Leaves common null until it is set.
     */
    public Identity() {
    }

    /**
     * Assigns the IdentityCommon fields one by one, whereas PanelIdentity passes them to an
     * IdentityCommon constructor.
     */
    public Identity(IdentityCommon.DeviceType deviceType, int instance) {
        common = new IdentityCommon();
        common.deviceType = deviceType;
        common.instance = instance;
    }
}
