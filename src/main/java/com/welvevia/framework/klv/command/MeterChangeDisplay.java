/*
 * Carries its whole payload as raw bytes in a single Rest field, with no structured fields.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Rest;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(14)
public class MeterChangeDisplay extends KlvCommand {
    @Rest(seq = 1)
    public byte[] rest;
}
