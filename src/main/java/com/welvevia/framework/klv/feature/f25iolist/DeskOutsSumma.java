/*
 * Sub-key 8 under 0x19, field for field the same as sub-key 5: IoList entries followed by Strings
 * view names.
 */
package com.welvevia.framework.klv.feature.f25iolist;

import com.welvevia.framework.klv.nested.IoList;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(8)
public class DeskOutsSumma extends IoListFeature {
    public @Collection(seq = 1, bits = 32) List<IoList> ioLists;
    public @Collection(seq = 2, bits = 32) List<Strings> viewNames;
}
