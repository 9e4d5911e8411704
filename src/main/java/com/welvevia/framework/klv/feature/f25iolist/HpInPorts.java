/*
 * Sub-key 0xf under 0x19, marked @Indexed: a name, then a list of OutputPort entries; HpOutPorts
 * at sub-key 0x10 uses InputPort instead.
 */
package com.welvevia.framework.klv.feature.f25iolist;

import com.welvevia.framework.klv.nested.OutputPort;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(0xf)
@Indexed
public class HpInPorts extends IoListFeature {
    public @AdvString(seq = 1) String name;
    public @Collection(seq = 2, bits = 32) List<OutputPort> ports;
}
