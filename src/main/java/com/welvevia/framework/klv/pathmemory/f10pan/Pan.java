/*
 * Key 1 pan record under PanPathMemory: a nested PanControls flag word followed by eight signed
 * 16-bit pan, divergence, level and rotate values.
 */
package com.welvevia.framework.klv.pathmemory.f10pan;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Signed;

@Key(1)
public class Pan extends PanPathMemory {
    /**
     * The flags come first in seq order, ahead of all eight levels; PanControls packs sixteen
     * one-bit flags.
     */
    @Nested(seq = 1)
    public PanControls controls;
    @Signed(seq = 2, bits = 16)
    public int frontLRPan;
    @Signed(seq = 3, bits = 16)
    public int frontDivergence;
    @Signed(seq = 4, bits = 16)
    public int frontBackPan;
    @Signed(seq = 5, bits = 16)
    public int rearLRPan;
    @Signed(seq = 6, bits = 16)
    public int rearDivergence;
    @Signed(seq = 7, bits = 16)
    public int lfeLevel;
    @Signed(seq = 8, bits = 16)
    public int nonLfeLevel;
    @Signed(seq = 9, bits = 16)
    public int panRotate;
}
