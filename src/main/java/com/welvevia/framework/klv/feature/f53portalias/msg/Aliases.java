/*
 * Port-alias message under key 6, also marked @Indexed, that carries a name string followed by a
 * 32-bit-counted list of Aliased port entries.
 */
package com.welvevia.framework.klv.feature.f53portalias.msg;

import com.welvevia.framework.klv.feature.f53portalias.nested.Aliased;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(6)
@Indexed
public class Aliases extends PortAliasFeature {

    @AdvString(seq = 1)
    public String name;

    @Collection(seq = 2, bits = 32)
    public List<Aliased> ports;

}
