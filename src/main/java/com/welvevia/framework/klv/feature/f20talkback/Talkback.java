/*
 * Sub-key 10 under 0x14, carrying six boolean arrays in seq order (main, group, aux, track,
 * external, monitor), each through @AdvBitSet.
 */
package com.welvevia.framework.klv.feature.f20talkback;

import com.welvevia.framework.net.annotation.AdvBitSet;
import com.welvevia.framework.net.annotation.Key;

@Key(10)
public class Talkback extends TalkbackFeature {
    @AdvBitSet(seq = 1)
    public boolean[] main;
    @AdvBitSet(seq = 2)
    public boolean[] group;
    @AdvBitSet(seq = 3)
    public boolean[] aux;
    @AdvBitSet(seq = 4)
    public boolean[] track;
    @AdvBitSet(seq = 5)
    public boolean[] external;
    @AdvBitSet(seq = 6)
    public boolean[] monitor;
}
