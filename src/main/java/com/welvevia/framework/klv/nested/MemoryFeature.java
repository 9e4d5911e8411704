/*
 * Identifies one memory feature by a 64-bit id, a uuid string, a feature id string, an 8-bit fader
 * selection id and a nested path.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class MemoryFeature {
    @Unsigned(seq = 1, bits = 64)
    public long id;

    @AdvString(seq = 2)
    public String uuid;

    @AdvString(seq = 3)
    public String featureId;

    @Unsigned(seq = 4, bits = 8)
    public int faderSelectionId;

    @Nested(seq = 5)
    public PathId path;
}
