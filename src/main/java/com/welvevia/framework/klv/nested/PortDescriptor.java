package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

/**
 * Static description of an I/O port; enums travel as 8-bit ordinals, so constant order is
 * protocol.
 */
public class PortDescriptor {
    /**
     * Append only; each ordinal is the value sent.
     */
    public enum IoType {
        NONE,          ///< Unconfigured
        MIC,          ///< Mic input
        LINE,            ///< Line-level input
        AES3,                ///< AES3 digital input
        MADI,                ///< MADI digital input
        DOLBY_E,
        OPTO,             ///< Optical input
        RELAY,            ///< Relay input
        DESK,             ///< VORTEK input
        SDI,                 ///< SDI digital video input
        HPB,                 ///< SmartFrame I/O
        DANTE,              ///< Dante (UD4)
        SOUND_GRID,         ///< Sound Grid (UD4)
        MADI_SRC,        ///< MADI with sample rate conversion
        HYDRA_MODULE,         ///< HydraModule
        EMBER_GPIO,
        AOIP             ///< "Any over IP"
    }

    /**
     * Ordinal order matters: 0 not owned, 1 owned by another, 2 owned by this console.
     */
    public enum IoOwnership {
        NOT_OWNED,           ///< Not owned
        OWNED,               ///< Owned, not mine
        MINE                 ///< This console owns the port
    }

    @Nested(seq = 1)
    public Hid myHid;

    @AdvString(seq = 2)
    public String name;

    @AdvString(seq = 3)
    public String description;

    @Unsigned(seq = 4, bits = 8)
    public IoType type;

    @Unsigned(seq = 5, bits = 8)
    public IoOwnership ownership;

    /**
     * Owner id list with a 32-bit count.
     */
    @Collection(seq = 6, bits = 32)
    public List<UInt32s> ownerIds;

    /**
     * 32-bit unsigned stored in an int; large values appear negative.
     */
    @Unsigned(seq = 7, bits = 32)
    public int association;

    @Nested(seq = 8)
    public Hid otherLegHid;

    @AdvString(seq = 9)
    public String localName;

    @Unsigned(seq = 10, bits = 32)
    public int localAssociation;

    @Nested(seq = 11)
    public Hid localOtherLegHid;

    /**
     * Shares HydraStatus with OutputPort.
     */
    @Unsigned(seq = 12, bits = 8)
    public OutputPort.HydraStatus status;

    @AdvString(seq = 13)
    public String networkUserLabel;
}
