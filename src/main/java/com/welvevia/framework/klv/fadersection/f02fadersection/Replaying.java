/*
 * Key 0x27 block whose only body field is a boolean declared as 8-bit unsigned.
 */
package com.welvevia.framework.klv.fadersection.f02fadersection;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(0x27)
public class Replaying extends FaderSectionBlockFeature {

    @Unsigned(seq = 1, bits = 8)
    public boolean isReplaying;
}
