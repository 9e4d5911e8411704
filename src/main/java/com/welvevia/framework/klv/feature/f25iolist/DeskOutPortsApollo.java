/*
 * Sub-key 0xe under 0x19, marked @Indexed: a name string followed by a list of DeskOutPort
 * entries; sub-key 0x11 has the same fields.
 */
package com.welvevia.framework.klv.feature.f25iolist;

import com.welvevia.framework.klv.nested.DeskOutPort;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(0xe)
@Indexed
public class DeskOutPortsApollo extends IoListFeature {
    public @AdvString(seq = 1) String name;
    public @Collection(seq = 2, bits = 32) List<DeskOutPort> ports;
}
