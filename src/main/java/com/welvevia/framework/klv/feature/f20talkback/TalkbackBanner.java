/*
 * Sub-key 11 under 0x14, holding one flag stored as an unsigned byte.
 */
package com.welvevia.framework.klv.feature.f20talkback;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(11)
public class TalkbackBanner extends TalkbackFeature  {
    public @Unsigned(seq = 1, bits = 8) boolean isTalkback;
}
