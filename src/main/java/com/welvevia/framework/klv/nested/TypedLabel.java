/*
 * Couples a label string with a Fader.LabelType value that is sent in 8 bits.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Unsigned;

public class TypedLabel
{
    @AdvString(seq = 1)
    public String label;

    @Unsigned(seq = 2, bits = 8)
    public Fader.LabelType labelType;
}
