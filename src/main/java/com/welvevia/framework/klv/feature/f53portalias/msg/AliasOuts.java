/*
 * Port-alias message under key 2 that carries two 32-bit-counted lists in order: output IoList
 * entries, then Strings name entries.
 */
package com.welvevia.framework.klv.feature.f53portalias.msg;

import com.welvevia.framework.klv.nested.IoList;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(2)
public class AliasOuts extends PortAliasFeature {

    @Collection(seq = 1, bits = 32)
    public List<IoList> outs;

    @Collection(seq = 2, bits = 32)
    public List<Strings> names;

}
