package com.welvevia.framework.klv.feature.f37bussoutput;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

/**
 * Alternative to BusPair for master panels.
 * There are additional fields for Input 11 and Input 12.
 * Unused fields are set to 0.
 */
@Key(1)
public class BusOmni extends BusOutputFeature {

    /** Whether other tx systems can receive input 11 and 12 */
    @Unsigned(seq = 2, bitBuffer = 16, bits = 1) public boolean outputListen;

    /** Whether input 11 and 12 are available as talkback */
    @Unsigned(seq = 3, bitBuffer = 16, bits = 1) public boolean talkback;
    /** Whether input 11 and 12 are available as tone */
    @Unsigned(seq = 4, bitBuffer = 16, bits = 1) public boolean tone;
    /** Reserved for further extensions */
    @Unsigned(seq = 1, bitBuffer = 16, bits = 13) int unused;
}
