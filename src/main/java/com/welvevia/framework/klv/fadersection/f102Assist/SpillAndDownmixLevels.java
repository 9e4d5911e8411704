/*
 * Key 0x05 assist feature whose body is one list of SpillLevel entries, declared as a collection
 * with bits = 32.
 */
package com.welvevia.framework.klv.fadersection.f102Assist;

import com.welvevia.framework.klv.nested.SpillLevel;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(0x05)
public class SpillAndDownmixLevels extends AssistFeature {

    @Collection(seq = 1, bits = 32)
    public List<SpillLevel> spills;
}
