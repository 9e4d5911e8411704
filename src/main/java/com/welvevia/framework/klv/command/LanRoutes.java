/*
 * Route table for one network adapter of one controller, identified by the same two 8-bit indexes
 * as LanAddress, with the routes held as a collection of IpRoute entries.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.IpRoute;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

@Key(259)
public class LanRoutes extends KlvCommand {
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

    /**
     * Nothing here initialises the list, so it is null until set.
     */
    @Collection(seq = 3, bits = 32)
    public List<IpRoute> routes;
}
