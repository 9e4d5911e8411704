/*
 * Feature-65 message under key 1. It carries a list of input port conflicts, and the list's
 * annotation gives it a 32-bit size.
 */
package com.welvevia.framework.klv.feature.f65ioprotection;

import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(value = 1)
public class InputPortConflict extends IoProtectionFeature
{
    @Collection(seq = 1, bits = 32)
    public List<InputPortConflictData> inputPortConflicts;
}
