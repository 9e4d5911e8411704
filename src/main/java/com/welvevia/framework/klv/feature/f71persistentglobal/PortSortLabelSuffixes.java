/*
 * Key-10 subtype of PersistentGlobalFromMcs. It holds a version, a length and a list of label
 * strings with a 32-bit size.
 */
package com.welvevia.framework.klv.feature.f71persistentglobal;

import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(value = 10)
public class PortSortLabelSuffixes extends PersistentGlobalFromMcs
{
    /**
     * These fields share names with the parent's userVersion and userLength, so they hide those
     * fields. A reference through a PersistentGlobalFromMcs variable reads the parent's copies.
     */
    @Signed(seq = 1, bits = 16)
    public int userVersion;

    @Unsigned(seq = 2, bits = 32)
    public int userLength;

    @Collection(seq = 3, bits = 32)
    public List<Strings> labels;
}
