/*
 * Feature-65 message under key 2. It carries a list of output port conflicts with a 32-bit size.
 */
package com.welvevia.framework.klv.feature.f65ioprotection;

import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(value = 2)
public class OutputPortConflict extends IoProtectionFeature
{
    @Collection(seq = 1, bits = 32)
    public List<OutputPortConflictData> outputPortConflicts;
}
