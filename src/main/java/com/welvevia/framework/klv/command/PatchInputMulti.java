/*
 * Declares command 190 carrying one list of InputPatch entries, annotated with a 32-bit collection
 * width.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.InputPatch;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

@Key(190)
public class PatchInputMulti extends KlvCommand {

    @Collection(seq = 1, bits = 32)
    public List<InputPatch> patches;

}
