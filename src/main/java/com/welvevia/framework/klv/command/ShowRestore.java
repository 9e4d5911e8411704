/*
 * Declares Wrap-marked command 4015 holding a 32-bit size followed by the show bytes as the
 * remaining payload.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Rest;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Wrap
@Key(4015)
public class ShowRestore extends KlvCommand {

    @Unsigned(seq = 1, bits = 32)
    public long size;

    @Rest(seq = 2)
    public byte[] showData;

    public ShowRestore() {
    }

    /**
     * size is taken from showData.length, so a null array throws NullPointerException.
     */
    public ShowRestore(byte[] showData) {
        this.showData = showData;
        this.size = showData.length;
    }

}
