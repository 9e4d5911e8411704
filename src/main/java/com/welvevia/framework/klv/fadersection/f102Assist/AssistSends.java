/*
 * Key 0x0a assist feature with five nested Send values, track, aux, direct, minus and current, at
 * seq 1 to 5, matching the Sends layout.
 */
package com.welvevia.framework.klv.fadersection.f102Assist;

import com.welvevia.framework.klv.nested.Send;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

@Key(0x0a)
public class AssistSends extends AssistFeature {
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
