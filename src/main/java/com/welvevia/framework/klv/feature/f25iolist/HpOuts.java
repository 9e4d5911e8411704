/*
 * Sub-key 7 under 0x19: IoList entries, then Strings names, matching HpIns at sub-key 6 except for
 * the field name outs.
 */
package com.welvevia.framework.klv.feature.f25iolist;

import com.welvevia.framework.klv.nested.IoList;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(7)
public class HpOuts extends IoListFeature {
    public @Collection(seq = 1, bits = 32) List<IoList> outs;
    public @Collection(seq = 2, bits = 32) List<Strings> names;
}
