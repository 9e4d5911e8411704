/*
 * Declares command 172 made of five 8-bit fields. These are a Resource value, a layer number and
 * three filters whose enum types come from the FaderPatches and DirectsSumma message classes.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.feature.f39display.msg.DirectsSumma;
import com.welvevia.framework.klv.feature.f39display.msg.FaderPatches;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(172)
public class ResourcePatchView extends KlvCommand {

    @Unsigned(seq = 1, bits = 8)
    public Resource resource;

    @Unsigned(seq = 2, bits = 8)
    public int layer;

    @Unsigned(seq = 3, bits = 8)
    public FaderPatches.SublayerFilter sublayer;

    @Unsigned(seq = 4, bits = 8)
    public FaderPatches.ChannelFilter ch;

    @Unsigned(seq = 5, bits = 8)
    public DirectsSumma.PathFilter path;

    /**
     * Eight constants, all within the 8-bit resource field.
     */
    public enum Resource {
        INS,
        DIR_OUT,
        INS_SEND,
        INS_RET,
        SUMMA_DIR_OUT,
        SUMMA_MM_OUT,
        ASSIST_DIRECT_OUTPUTS,
        ASSIST_MM_OUTPUTS
    }

}
