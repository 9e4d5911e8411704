/*
 * Fallback under key 0x14 marked @KeyUnknown; rest keeps the remaining bytes as a raw array.
 */
package com.welvevia.framework.klv.feature.f20talkback;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class TalkbackUnknown extends TalkbackFeature {
    @Rest(seq = 1) byte[] rest;
}
