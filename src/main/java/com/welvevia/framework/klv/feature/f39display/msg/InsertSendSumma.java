/*
 * Display feature under key 16 listing insert send channels as InsertSendChannelSumma entries,
 * preceded by a preset selector.
 */
package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.klv.feature.f39display.nested.InsertSendChannelSumma;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(16)
public class InsertSendSumma extends DisplayFeature {
    /** Preset to list or 0xFF to return all **/
    @Unsigned(seq = 1, bits = 8) public int layer;
    /**
     * Its seq of 2 places it after layer, so the preset byte comes before the variable-length
     * channel list.
     */
    @Collection(seq = 2, bits = 32) public List<InsertSendChannelSumma> chs;

}
