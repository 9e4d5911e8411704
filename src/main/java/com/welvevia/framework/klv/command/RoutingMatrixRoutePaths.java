/*
 * Declares command 5213 holding one collection of RoutePath entries; unlike its 5211 and 5212
 * neighbours it has no mcsSessionId.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.RoutePath;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

@Key(5213)
public class RoutingMatrixRoutePaths extends KlvCommand {

    @Collection(seq = 1, bits = 32)
    public List<RoutePath> paths;

}
