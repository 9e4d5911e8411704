/*
 * Declares command 118 with the same path, index, feature and move fields as PatchInput, minus its
 * alias and Hid, so the seq numbers run 1 to 4.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

@Key(118)
public class PatchInputRemove extends KlvCommand {

    @Nested(seq = 1)
    public PathId path;

    @Unsigned(seq = 2, bits = 8)
    public int index;

    @Unsigned(seq = 3, bits = 32)
    public int feature;

    @Unsigned(seq = 4, bits = 8)
    public boolean move;

}
