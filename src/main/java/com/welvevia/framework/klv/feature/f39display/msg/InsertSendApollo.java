/*
 * Display feature under key 4, marked @Indexed, listing insert send channels as
 * InsertSendChannelApollo entries.
 */
package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.klv.feature.f39display.nested.InsertSendChannelApollo;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(4)
@Indexed
public class InsertSendApollo extends DisplayFeature {

    /**
     * Variable-length list with no layer field before it, unlike the Summa form.
     */
    @Collection(seq = 1, bits = 32) public List<InsertSendChannelApollo> chs;

}
