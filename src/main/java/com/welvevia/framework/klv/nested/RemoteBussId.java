package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

/**
 * Buss reference made of two 32-bit unsigned values held in signed ints.
 */
public class RemoteBussId {

    /** We use this to identify the type of Buss a patch is for. */
    @Unsigned(seq = 1, bits = 32)
    public int type;

    /** Depending on the value in type this will refer to a buss of that type. */
    @Unsigned(seq = 2, bits = 32)
    public int number;
}
