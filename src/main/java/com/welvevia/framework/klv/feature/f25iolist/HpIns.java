/*
 * Sub-key 6 under 0x19: a list of IoList entries followed by a list of Strings names, the same
 * shape as sub-keys 1, 2 and 7.
 */
package com.welvevia.framework.klv.feature.f25iolist;

import com.welvevia.framework.klv.nested.IoList;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(6)
public class HpIns extends IoListFeature {
    public @Collection(seq = 1, bits = 32) List<IoList> ins;
    public @Collection(seq = 2, bits = 32) List<Strings> names;
}
