package com.welvevia.framework.net.klv;

import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.annotation.Keyed;
import com.google.common.base.CaseFormat;

/**
 * Parent class for a KLV object
 */
public abstract class KlvMessage
{
    /**
     * Encoded in 5 bits, so at most 32 constants fit; new constants go at the end to keep existing
     * ordinals.
     */
    public enum KlvType
    {
        DM, PE, F, PM, FS, C, P, UNKN, SE;
    }

    /**
     * Keyed, so its value is part of how the concrete subclass is chosen.
     */
    @Keyed(seq = 1, bitBuffer = 32, bits = 5)
    public KlvType klvType;


    private Json delegateData;

    public KlvMessage() {}

    public KlvMessage(KlvCommand copy)
    {
        klvType = copy.klvType;
    }

    public Json json()
    {
        // Leaves klvType out because colonKey() already shows the type as its prefix.
        return new Json(this).remove("klvType");
    }


    /**
     * Maps the 'klvType' and keyed fields of the raw message to a unique string.
     *
     * @return key
     */
    public abstract String colonKey();

    /**
     * Classes outside this package that are not "Unknown" use their camel-cased class name,
     * all others fall back to {@link #colonKey()}.
     *
     * @return key of this message.
     */
    public String key()
    {
        // Classes in this package and Unknown classes use colonKey(); any other class uses its
        // lower-camel name plus "-delegate" when delegate data is set.
        return getClass().getPackage().equals(KlvMessage.class.getPackage()) || getClass().getSimpleName().endsWith("Unknown")
                ? colonKey()
                : CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_CAMEL, getClass().getSimpleName()) + (getDelegateData() == null ? "" : "-delegate");
    }

    @Override
    public String toString()
    {
        return String.format("%s %s", key(), json().toString());
    }

    public Json getDelegateData() { return delegateData; }
    public void setDelegateData(Json delegateData) { this.delegateData = delegateData; }
}
