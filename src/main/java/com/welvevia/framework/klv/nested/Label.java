/*
 * Pairs label text with a Fader.LabelType declared as an 8-bit unsigned field.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Unsigned;

public class Label {
    @AdvString(seq = 1)
    public String label;

    @Unsigned(seq = 2, bits = 8)
    public Fader.LabelType type;
}
