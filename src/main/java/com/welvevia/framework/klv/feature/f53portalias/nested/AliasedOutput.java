/*
 * Output-side data of an aliased port: lock state and locker, the own and patched Hid, several
 * names and aliases, isolation flags, patch and status enums, and set placement. The four enum
 * fields map numeric values onto the nested enums.
 */
package com.welvevia.framework.klv.feature.f53portalias.nested;

import com.welvevia.framework.klv.nested.Hid;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class AliasedOutput {

    /**
     * Stored as a 32-bit unsigned value and mapped onto LockState's three constants, whereas the
     * other enum fields use 8 bits.
     */
    @Unsigned(seq=1, bits = 32)
    public LockState lock;

    @Unsigned(seq=2, bits = 32)
    public int locker;

    @Nested(seq=3)
    public Hid hid;

    @AdvString(seq=4)
    public String patchName;

    @AdvString(seq=5)
    public String localAlias;

    @Nested(seq=6)
    public Hid patchedHid;

    @AdvString(seq=7)
    public String localName;

    /**
     * isIoIso and isMemoryIso are both booleans read from 8-bit unsigned fields.
     */
    @Unsigned(seq=8, bits = 8)
    public boolean isIoIso;

    @Unsigned(seq=9, bits = 8)
    public boolean isMemoryIso;

    /**
     * tag, aliasStatus and status are each read as 8 bits and mapped onto their enums below.
     */
    @Unsigned(seq=10, bits = 8)
    public PatchTag tag;

    @AdvString(seq=11)
    public String outputAlias;

    @Unsigned(seq=12, bits = 8)
    public PortAliasPatchStatus aliasStatus;

    @Unsigned(seq=13, bits = 8)
    public IoHydraStatus status;

    @Unsigned(seq=14, bits = 32)
    public int setId;

    @Unsigned(seq=15, bits = 32)
    public int setPosition;


    public enum LockState {
        UNLOCKED,
        LOCAL,
        NETWORK
    }

    public enum PatchTag {
        NONE,
        MEMORY,
        FIXED
    }

    public enum PortAliasPatchStatus {
        NO_ALIAS,
        ALIASED_NO_PATCH,
        ALIASED_DIRECT_PATCH,
        ALIASED_ALIAS_PATCH
    }

    public enum IoHydraStatus {
        OFFLINE,
        ONLINE,
        ACCESS_DENIED,
        PATCH_NOT_VALID,
        PATCH_CONFLICT,
        UNSUPPORTED_SAMPLE_RATE
    }

}
