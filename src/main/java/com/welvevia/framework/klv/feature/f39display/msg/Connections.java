package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.klv.nested.Connection;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

/**
 * This feature may be absent altogether if no external workstation is known
 * to be connected. In essence the presence of this feature implies that the
 * client should talk back to the console
 */
@Indexed
@Key(20)
public class Connections extends DisplayFeature {

    /**
     * If external_count = 0 no remote clients are attached. An external control
     * connection can typically be uniquely identified by an unsigned 8 bit number.
     * The TCP port number could be used to generate a unique 8 bit identifier for each connection.
     */
    @Collection(seq = 1, bits = 32) public List<Connection> connections;

}
