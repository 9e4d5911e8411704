/*
 * Key 0x14 variant of FaderSectionBlockFeature whose body is one nested FaderBlockCommon, declared
 * at seq 1.
 */
package com.welvevia.framework.klv.fadersection.f02fadersection;

import com.welvevia.framework.klv.nested.FaderBlockCommon;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

@Key(0x14)
public class FaderBlockF2 extends FaderSectionBlockFeature {
    @Nested(seq = 1)
            public FaderBlockCommon faderBlock;
}
