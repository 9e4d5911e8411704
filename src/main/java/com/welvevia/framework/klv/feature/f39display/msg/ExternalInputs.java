/*
 * Display feature under key 9 listing external input channels as ExternalInput entries.
 */
package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.klv.feature.f39display.nested.ExternalInput;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(9)
public class ExternalInputs extends DisplayFeature {

    /**
     * Declared with bits = 32 instead of fixedSize, so its length varies from message to message.
     */
    @Collection(seq = 1, bits = 32) public List<ExternalInput> chs;

}
