/*
 * Key 0x02 assist feature holding one 32-bit unsigned user value.
 */
package com.welvevia.framework.klv.fadersection.f102Assist;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(0x02)
public class UserArea extends AssistFeature {
    @Unsigned(seq = 1, bits = 32)
    public int user;
}
