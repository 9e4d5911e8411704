/*
 * Sub-key 5 under 0x19: a list of IoList entries, then a list of Strings view names, a layout that
 * sub-key 8 repeats.
 */
package com.welvevia.framework.klv.feature.f25iolist;

import com.welvevia.framework.klv.nested.IoList;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(5)
public class DeskOuts extends IoListFeature {
    public @Collection(seq = 1, bits = 32) List<IoList> ioLists;
    public @Collection(seq = 2, bits = 32) List<Strings> viewNames;
}
