/*
 * Declares Wrap-marked command 332. Its first four fields share one 32-bit bitBuffer with widths
 * 5, 9, 7 and 11, which sum to 32 and match the packed key layout in PanelMapChange. They are
 * followed by a 16-bit version, a 32-bit length and the remaining bytes as userData.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Rest;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(332)
@Wrap
public class PersistentDataToMcs extends KlvCommand {

    @Unsigned(seq = 1, bitBuffer = 32, bits = 5)
    public int userType;

    @Unsigned(seq = 2, bitBuffer = 32, bits = 9)
    public int userFeature;

    @Unsigned(seq = 3, bitBuffer = 32, bits = 7)
    public int userControl;

    @Unsigned(seq = 4, bitBuffer = 32, bits = 11)
    public int userIndex;

    @Unsigned(seq = 5, bits = 16)
    public int userVersion;

    @Unsigned(seq = 6, bits = 32)
    public int userLength;

    @Rest(seq = 7)
    public byte[] userData;

}
