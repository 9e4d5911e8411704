/*
 * A template management message with key 2 that carries one 8-bit value, either end or begin.
 */
package com.welvevia.framework.klv.panel.f27template;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key (2)
public class BlockUpdate extends TemplateManagementFeature
{
    public enum UpdateEnd
    {
        /**
         * Declared first, so end has ordinal 0 and begin has ordinal 1; reordering the constants
         * swaps them.
         */
        end,
        begin
    }

    @Unsigned(seq = 1, bits = 8)
    UpdateEnd updateEnd;
}
