/*
 * Reply about a memory operation: it reuses MemoryRequest.RequestType for its type, names the
 * uuid, and reports success in isOk with a failure reason in error.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.NonCacheable;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

/**
 * The only command in this package marked NonCacheable in addition to its key.
 */
@Key(163)
@NonCacheable
public class MemoryMessage extends KlvCommand {
    /**
     * The request type.
     */
    @Unsigned(seq = 1, bits = 32)
    public MemoryRequest.RequestType type;

    /**
     * The uuid
     */
    @AdvString(seq = 2)
    public String uuid;

    /**
     * if the request succeeded.
     */
    @Unsigned(seq = 3, bits = 8)
    public boolean isOk;

    /**
     * reason of failure, if any.
     */
    @AdvString(seq = 4)
    public String error;
}
