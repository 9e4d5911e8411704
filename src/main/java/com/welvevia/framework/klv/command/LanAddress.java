/*
 * Network settings for one adapter on one controller: both indexes are 8-bit unsigned values,
 * followed by nested IpAddress records for address, mask and gateway, and a DHCP flag.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.IpAddress;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(258)
public class LanAddress extends KlvCommand {
    /**
     * Index of the controller.
     */
    @Unsigned(seq = 1, bits = 8)
    public int controller;

    /**
     * Index of the network adapter.
     */
    @Unsigned(seq = 2, bits = 8)
    public int adapter;

    @Nested(seq = 3)
    public IpAddress address;

    @Nested(seq = 4)
    public IpAddress mask;

    @Nested(seq = 5)
    public IpAddress gateway;

    /**
     * A boolean declared as an 8-bit unsigned field.
     */
    @Unsigned(seq = 6, bits = 8)
    public boolean isDhcp;
}
