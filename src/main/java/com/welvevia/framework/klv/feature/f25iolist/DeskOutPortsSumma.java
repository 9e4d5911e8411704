/*
 * Sub-key 0x11 under 0x19, marked @Indexed, with the same name-then-DeskOutPort-list layout as
 * sub-key 0xe; only the key differs.
 */
package com.welvevia.framework.klv.feature.f25iolist;

import com.welvevia.framework.klv.nested.DeskOutPort;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(0x11)
@Indexed
public class DeskOutPortsSumma extends IoListFeature {
    public @AdvString(seq = 1) String name;
    public @Collection(seq = 2, bits = 32) List<DeskOutPort> ports;
}
