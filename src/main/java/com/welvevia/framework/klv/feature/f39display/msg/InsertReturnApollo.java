/*
 * Display feature under key 3, marked @Indexed, listing insert return channels as
 * InsertReturnChannelApollo entries.
 */
package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.klv.feature.f39display.nested.InsertReturnChannelApollo;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(3)
@Indexed
public class InsertReturnApollo extends DisplayFeature {

    /**
     * Variable-length list with no layer field before it, unlike the Summa form.
     */
    @Collection(seq = 1, bits = 32) public List<InsertReturnChannelApollo> chs;

}
