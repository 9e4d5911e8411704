/*
 * Display feature under key 14 listing talkback inputs; it uses the same ToneTalkback entry type
 * as ToneIn.
 */
package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.klv.feature.f39display.nested.ToneTalkback;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(14)
public class TalkbackIn extends DisplayFeature {

    @Collection(seq = 1, bits = 32) public List<ToneTalkback> chs;

}
