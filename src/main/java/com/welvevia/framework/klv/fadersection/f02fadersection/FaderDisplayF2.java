/*
 * Key 0x07 variant of FaderSectionBlockFeature holding one nested FaderDisplay at seq 1 as its
 * whole body.
 */
package com.welvevia.framework.klv.fadersection.f02fadersection;

import com.welvevia.framework.klv.nested.FaderDisplay;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

@Key(0x07)
public class FaderDisplayF2 extends FaderSectionBlockFeature {
    @Nested(seq = 1)
            public FaderDisplay fader;
}
