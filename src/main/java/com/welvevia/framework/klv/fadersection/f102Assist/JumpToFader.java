/*
 * Key 0x0d assist feature with the same five-field layout as UserAndFader: fader, layer, sublayer
 * and section numbers, then an 8-bit snapshot flag.
 */
package com.welvevia.framework.klv.fadersection.f102Assist;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(0x0d)
public class JumpToFader extends AssistFeature {

    @Unsigned(seq = 1, bits = 8)
    public int mFaderNo;
    @Unsigned(seq = 2, bits = 8)
    public int mLayer;
    @Unsigned(seq = 3, bits = 8)
    public int mSubLayer;
    @Unsigned(seq = 4, bits = 8)
    public int mSectionNo;
    @Unsigned(seq = 5, bits = 8)
    public boolean mIsADVRegistrationSnapshot;
}
