/*
 * Display feature under key 13 listing monitor insert send channels as MonitorSendChannel entries
 * in one variable-length list.
 */
package com.welvevia.framework.klv.feature.f39display.msg;

import com.welvevia.framework.klv.feature.f39display.nested.MonitorSendChannel;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(13)
public class MonitorInsertSend extends DisplayFeature {

    @Collection(seq = 1, bits = 32) public List<MonitorSendChannel> chs;

}
