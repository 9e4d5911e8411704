/*
 * Sub-key 0xa under 0x19, marked @Indexed: an @AdvString name, then a 32-bit-sized list of
 * InputPort entries, in seq order.
 */
package com.welvevia.framework.klv.feature.f25iolist;

import com.welvevia.framework.klv.nested.InputPort;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(0xa)
@Indexed
public class InPorts extends IoListFeature {
    public @AdvString(seq = 1) String name;
    public @Collection(seq = 2, bits = 32) List<InputPort> ports;
}
