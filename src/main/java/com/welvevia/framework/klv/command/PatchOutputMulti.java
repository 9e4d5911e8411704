/*
 * Declares command 191, shaped like PatchInputMulti but holding OutputPatch entries in its
 * 32-bit-width collection.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.OutputPatch;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

@Key(191)
public class PatchOutputMulti extends KlvCommand {

    @Collection(seq = 1, bits = 32)
    public List<OutputPatch> patches;

}
