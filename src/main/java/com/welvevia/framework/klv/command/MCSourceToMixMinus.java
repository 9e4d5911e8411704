package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * Wire message keyed 256.
 */
@Key(256)
public class MCSourceToMixMinus extends KlvCommand {
    /**
     * The nested path id comes first, then the on flag and position as single bytes.
     */
    @Nested(seq = 1)
    public PathId pathId;

    /**
     * The selection state of the mix-minus input.
     */
    @Unsigned(seq = 2, bits = 8)
    public boolean mixMinusOn;

    /**
     * The position of the mix-minus input.
     */
    @Unsigned(seq = 3, bits = 8)
    public int position;
}
