/*
 * Display feature under key 11 listing monitor insert return ports as MonitorReturnChannel entries
 * in one variable-length list.
 */
package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.klv.feature.f39display.nested.MonitorReturnChannel;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(11)
public class MonitorInsertReturn extends DisplayFeature {

    @Collection(seq = 1, bits = 32) public List<MonitorReturnChannel> ports;

}
