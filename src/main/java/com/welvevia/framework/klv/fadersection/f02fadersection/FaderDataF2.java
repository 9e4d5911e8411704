/*
 * Key 0x17 variant of FaderSectionBlockFeature carrying a single nested FaderDataCommon at seq 1
 * and no other fields.
 */
package com.welvevia.framework.klv.fadersection.f02fadersection;

import com.welvevia.framework.klv.nested.FaderDataCommon;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

@Key(0x17)
public class FaderDataF2 extends FaderSectionBlockFeature {
    @Nested(seq = 1)
            public FaderDataCommon faderData;

}
