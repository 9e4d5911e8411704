/*
 * Key 0x01 fader-section block of five nested Send values, track, aux, direct, minus and current,
 * in seq 1 to 5; AssistSends declares the same five fields under key 0x0a.
 */
package com.welvevia.framework.klv.fadersection.f02fadersection;

import com.welvevia.framework.klv.nested.Send;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

@Key(0x01)
public class Sends extends FaderSectionBlockFeature {

    @Nested(seq = 1)
            public Send track;
    @Nested(seq = 2)
            public Send aux;
    @Nested(seq = 3)
            public Send direct;
    @Nested(seq = 4)
            public Send minus;
    @Nested(seq = 5)
            public Send current;

}
