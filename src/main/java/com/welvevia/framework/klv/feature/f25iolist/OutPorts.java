/*
 * Sub-key 0xb under 0x19, marked @Indexed: a name, then a list of OutputPort entries, the element
 * type HpInPorts also uses.
 */
package com.welvevia.framework.klv.feature.f25iolist;

import com.welvevia.framework.klv.nested.OutputPort;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(0xb)
@Indexed
public class OutPorts extends IoListFeature {
    public @AdvString(seq = 1) String name;
    public @Collection(seq = 2, bits = 32) List<OutputPort> ports;
}
