package com.welvevia.assist.klv.nested;

import com.welvevia.assist.misc.Json;
import com.welvevia.net.annotation.AdvString;
import com.welvevia.net.annotation.Nested;
import com.welvevia.net.annotation.Unsigned;

/**
 * Nested record whose fields are read and written in seq order; inserting a field means
 * renumbering everything after it.
 */
public class Fader {

    @Nested(seq = 1)
    public FaderKey fader;
    /**
     * Enum sent in 32 bits as its position; reordering Format changes the meaning of values
     * already sent.
     */
    @Unsigned(seq = 2, bits = 32)
    public Format format;
    @AdvString(seq = 3)
    public String label;
    @Unsigned(seq = 4, bits = 8)
    public LabelType labelType;
    @Unsigned(seq = 5, bits = 8)
    public boolean isClone;
    @Unsigned(seq = 6, bits = 8)
    public boolean isVcaMaster;
    @Unsigned(seq = 7, bits = 8)
    public boolean isVcaSlave;
    @Unsigned(seq = 8, bits = 8)
    public boolean isIso;
    @Unsigned(seq = 9, bits = 8)
    public boolean isPartIso;
    @Unsigned(seq = 10, bits = 8)
    public boolean isLock;
    @Unsigned(seq = 11, bits = 8)
    public boolean isScratch;
    @Unsigned(seq = 12, bits = 8)
    public PathId.PathType pathType;
    @Unsigned(seq = 13, bits = 8)
    public boolean isAccessible;
    @Unsigned(seq = 14, bits = 32)
    public int section;
    @Unsigned(seq = 15, bits = 8)
    public int patchedSignal;
    @Unsigned(seq = 16, bits = 8)
    public int ignoredLabel;
    @Unsigned(seq = 17, bits = 8)
    public boolean isAccessed;
    /**
     * Nested PathId values are encoded inline at their seq position.
     */
    @Nested(seq = 18)
    public PathId mmOutContOpen;
    @Nested(seq = 19)
    public PathId mmOutContClosed;
    @Nested(seq = 20)
    public PathId path;
    @AdvString(seq = 21)
    public String faderLabel;
    @AdvString(seq = 22)
    public String remoteNetworkName;
    @AdvString(seq = 23)
    public String remoteFaderLabel;
    @Unsigned(seq = 24, bits = 8)
    public boolean pathTypePariable;
    @Unsigned(seq = 25, bits = 8)
    public boolean paired;

    /**
     * Equality compares the Json forms of both objects, so every serialized field counts. hashCode
     * is not overridden, so equal faders can hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Fader && (new Json(this).equals(new Json(obj)));
    }

    public enum Format {
        NP, M, ST, S30, S40, S50, S60, S70, SU, S61, S71,
        MO, ME, S11, S21, S31, S41, S80, S81, DMR, DMF, DM,
        QM, LRS, MMO, MMT, PNN, PNM, PNE, PMN, PMM, PME, MGO
    }

    /**
     * Sent in 8 bits by position, so new values may only go at the end.
     */
    public enum LabelType {
        NONE, NATIVE, PORT_USER, FADER_USER, TONE, OTHER,
        WARNING, LEVEL, FORMAT, PFL, MASTER, LAYER, SUBLAYER,
        FADER_NUMBER, INSERT
    }

}
