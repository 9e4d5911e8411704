/*
 * Holds a name, a numeric id, a portless address, a list of view names and a separate count.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class IoList {
    @AdvString(seq = 1)
    public String name;

    @Unsigned(seq = 2, bits = 32)
    public int id;

    @Nested(seq = 3)
    public HidNoPort hid;

    @Collection(seq = 4, bits = 32)
    public List<Strings> viewNames;

    /**
     * Carries no countSeq, so the annotations do not tie this count to the length of viewNames.
     */
    @Unsigned(seq = 5, bits = 32)
    public int count;
}
