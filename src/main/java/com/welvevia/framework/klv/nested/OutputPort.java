/*
 * Describes an output port's full state: a nested PortDescriptor, lock and owner, Hids, names and
 * aliases, isolation flags, tag, alias and Hydra status, and set placement. The nested enums give
 * the values for the enum-typed fields. PortDescriptor and OutputPatch also use HydraStatus and
 * Tag.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class OutputPort {

    /**
     * Constant order matters because lock is declared with a 32-bit width.
     */
    public enum Lock {
        UNLOCKED,
        LOCAL,
        NETWORK
    }

    public enum Tag {
        NONE,
        MEMORY,
        FIXED;
    }

    public enum AliasStatus {
        NO_ALIAS,                /// No alias patch
        ALIASED_NO_PATCH,        /// Alias Patched, not directly patched
        ALIASED_DIRECT_PATCH,    /// Alias Patched, also directly patched
        ALIASED_ALIAS_PATCH      /// Direct Patched, also alias patched (different alias)
    }

    /**
     * Also used by PortDescriptor.status.
     */
    public enum HydraStatus {
        OFFLINE,
        ONLINE,
        ACCESS_DENIED,
        PATCH_NOT_VALID,
        PATCH_CONFLICT,
        UNSUPPORTED_SAMPLE_RATE;
    }

    @Nested(seq = 1)
    public PortDescriptor descriptor;

    /**
     * lock is 32 bits wide, while the other enum fields here are 8.
     */
    @Unsigned(seq = 2, bits = 32)
    public Lock lock;

    @Unsigned(seq = 3, bits = 32)
    public int locker;

    @Nested(seq = 4)
    public Hid hid;

    @AdvString(seq = 5)
    public String patchName;

    @AdvString(seq = 6)
    public String localAlias;

    /**
     * A second Hid alongside hid, declared after patchName.
     */
    @Nested(seq = 7)
    public Hid patchedHid;

    @AdvString(seq = 8)
    public String localName;

    /**
     * Booleans are declared with 8-bit widths.
     */
    @Unsigned(seq = 9, bits = 8)
    public boolean isIoIso;

    @Unsigned(seq = 10, bits = 8)
    public boolean isMemIso;

    @Unsigned(seq = 11, bits = 8)
    public Tag tag;

    @AdvString(seq = 12)
    public String outputAlias;

    @Unsigned(seq = 13, bits = 8)
    public AliasStatus aliasStatus;

    @Unsigned(seq = 14, bits = 8)
    public HydraStatus status;

    @Unsigned(seq = 15, bits = 32)
    public int setId;

    @Unsigned(seq = 16, bits = 32)
    public int setPosition;
}
