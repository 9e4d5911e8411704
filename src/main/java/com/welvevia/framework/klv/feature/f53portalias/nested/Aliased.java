/*
 * Describes one aliased port with an alias, its PortDescriptor, and then an input or an output
 * block, chosen by the style of the descriptor's Hid.
 */
package com.welvevia.framework.klv.feature.f53portalias.nested;

import com.welvevia.framework.klv.nested.Hid;
import com.welvevia.framework.klv.nested.PortDescriptor;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;

public class Aliased {

    @AdvString(seq = 1)
    public String alias;

    @Nested(seq = 2)
    public PortDescriptor descriptor;

    /**
     * cond names a predicate method below, and each predicate takes the PortDescriptor read at seq
     * 2.
     */
    @Nested(seq = 3, cond = "isInput", arg = 2)
    public AliasedInput in;

    @Nested(seq = 4, cond = "isOutput", arg = 2)
    public AliasedOutput out;

    /**
     * IN and HPO select the input block, while OUT and HPI select the output block. A style
     * outside these four yields neither block.
     */
    boolean isInput(PortDescriptor d) {
        return d.myHid.style == Hid.Style.IN || d.myHid.style == Hid.Style.HPO;
    }

    boolean isOutput(PortDescriptor d) {
        return d.myHid.style == Hid.Style.OUT || d.myHid.style == Hid.Style.HPI;
    }
}
