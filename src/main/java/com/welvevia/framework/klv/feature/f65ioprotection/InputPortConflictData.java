/*
 * One element of the InputPortConflict list. It has no Key annotation of its own. It pairs a
 * remote port with the new and existing gain, source and phantom settings, shared-resource names
 * and the port's I/O type.
 */
package com.welvevia.framework.klv.feature.f65ioprotection;

import com.welvevia.framework.klv.nested.RemotePortID;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

/**
 * The fields are listed in seq order 1 to 14, and the new-then-existing groups follow that order.
 */
public class InputPortConflictData
{
    @Nested(seq = 1)
    public RemotePortID portId;
    @Unsigned(seq = 2, bits = 8) // yes it really is 8 bits
    public boolean patching;
    @Unsigned(seq = 3, bits = 8) // yes it really is 8 bits
    public boolean grab;
    @Unsigned(seq = 4, bits = 32)
    public int groups;
    /**
     * Gain values are signed 32-bit, so they can be negative, unlike the unsigned flags and group
     * field beside them.
     */
    @Signed(seq = 5, bits = 32)
    public int newGain;
    @Unsigned(seq = 6, bits = 8)
    public boolean newSrc;
    @Unsigned(seq = 7, bits = 8)
    public boolean newPhantom;
    /**
     * existingGain mirrors newGain (seq 5) as the current value of the same setting.
     */
    @SuppressWarnings("unused")
    @Signed(seq = 8, bits = 32)
    public int existingGain;
    @Unsigned(seq = 9, bits = 8)
    public boolean existingSrc;
    @Unsigned(seq = 10, bits = 8)
    public boolean existingPhantom;
    @AdvString(seq = 11)
    public String sharedResourceName;
    @AdvString(seq = 12)
    public String sharedResourceAlias;
    /**
     * The strings list has a 32-bit size, while the two names before it are single AdvString
     * values.
     */
    @Collection(seq = 13, bits = 32)
    public List<Strings> sharedList;
    /**
     * Sent as 8 bits, which leaves room for the 15 IOTypeID constants.
     */
    @Unsigned(seq = 14, bits = 8)
    public IOTypeID ioTypeID;

    /**
     * Each constant holds a display label.
     */
    public enum IOTypeID
    {
        InvalidType("None"),
        Mic("Mic/Line"),
        Line("Line"),
        AES("AES3"),
        MADI("MADI"),
        DolbyE("Dolby E"),
        Opto("Opto"),
        Relay("Relay"),
        Desk("Desk"),
        SDI("SDI"),
        HPB("HPB"),
        DANTE("Dante"),
        SOUNDGRID("SoundGrid"),
        /**
         * MADISRC has the same label as MADI, so the label alone cannot tell the two apart.
         */
        MADISRC("MADI"),
        HYDRAMODULE("HydraModule");

        private String label;

        IOTypeID(String description)
        {
            label = description;
        }
    }
}
